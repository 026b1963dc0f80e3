/*
 * Suspending helper extension that hands the weak activity reference to
 * displayExpandedDeliveryRegionReminder and adds no checks.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import java.lang.ref.WeakReference

internal suspend fun FullscreenTakeoverHelper.showStartupExpandedDeliveryRegionReminder(
    weakActivityReference: WeakReference<Activity>
) {
    displayExpandedDeliveryRegionReminder(weakActivityReference)
}
