/*
 * Suspending helper extension that forwards the weak activity reference to
 * displayUpdateAddressReminder without any null or lifecycle check.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Launch the Update Address Reminder.
 */
internal suspend fun FullscreenTakeoverHelper.showStartupUpdateAddressReminder(
    weakActivityReference: WeakReference<Activity>
) {
    displayUpdateAddressReminder(weakActivityReference)
}
