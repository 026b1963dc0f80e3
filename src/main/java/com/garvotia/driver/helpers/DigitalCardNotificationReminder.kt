package com.garvotia.driver.helpers

import androidx.appcompat.app.AppCompatActivity
import com.garvotia.common.extensions.showSafe
import com.garvotia.driver.fullscreen_takeovers.digital_card.view.DigitalCardReminderBottomSheetFragment
import java.lang.ref.WeakReference

/**
 * Add the reminder notification fragment to the fragment manager if the activity references are not null and the
 * fragment manager is not destroyed.
 */
internal suspend fun FullscreenTakeoverHelper.showDigitalCardNotificationReminder(
    weakActivityReference: WeakReference<AppCompatActivity>
) {
    // A collected activity or a destroyed fragment manager makes this a no-op, so no timestamp is
    // stored.
    weakActivityReference.get()?.let { activity ->
        activity.supportFragmentManager.takeUnless { it.isDestroyed }?.run {
            // The timestamp is written before the fragment is shown.
            appDataStore.setTimeSinceDigitalCardNotification(System.currentTimeMillis())
            DigitalCardReminderBottomSheetFragment().showSafe(this, null)
        }
    }
}
