package com.garvotia.driver.tasks.unresponsive_diner

import android.content.Context
import android.content.Intent
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/**
 * Receives the alarm that UnresponsiveDinerManager.startUnresponsiveDinerAlarm sets for when the
 * unresponsive diner timer runs out. The running-timer banner is taken down and the courier is
 * notified that the timer has ended; the notification leads to the timer-ended flow.
 */
class UnresponsiveDinerAlarmReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var unresponsiveDinerManager: UnresponsiveDinerManager
    @Inject lateinit var bannerController: BannerController
    @Inject lateinit var tracker: UnresponsiveDinerAnalyticsHelper
    @Inject lateinit var disableDriveHomeFeatureToggle: DisableDriveHomeFeatureToggle

    override fun onReceive(context: Context, intent: Intent) {
        // Injects the fields above.
        super.onReceive(context, intent)
        // A contact cleared (its order no longer active) or a timer not yet run out ends nothing.
        if (!unresponsiveDinerManager.activeTimerExpired()) return
        val dinerContact = unresponsiveDinerManager.getDinerContact() ?: return
        bannerController.removeUnresponsiveDinerBanner()
        tracker.logUnresponsiveDinerTimerEnded(dinerContact.deliveryId)
        unresponsiveDinerManager.postUnresponsiveDinerTimerNotification(
            context.getString(R.string.banner_unresponsive_diner_timer_ended, dinerContact.dinerName)
        )
    }
}
