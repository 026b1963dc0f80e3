/*
 * Suspending helper extension that passes the weak activity reference to
 * navigateToDriverCardReminder unchanged.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import java.lang.ref.WeakReference

internal suspend fun FullscreenTakeoverHelper.showDriverCardReminderNavigation(
    weakActivityReference: WeakReference<Activity>
) {
    navigateToDriverCardReminder(weakActivityReference)
}
