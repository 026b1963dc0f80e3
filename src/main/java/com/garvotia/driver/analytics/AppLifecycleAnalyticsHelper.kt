/*
 * Reports app launch and the moves between foreground and background as analytics events. Each
 * method sends a factory event that takes no arguments, and no state is kept, so repeated calls
 * send repeated events.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.lifecycle.AppLifecycleAnalyticsEventFactory

class AppLifecycleAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: AppLifecycleAnalyticsEventFactory
) {
    fun logAppEnteredBackground() {
        utils.sendEvent(factory.getAppEnteredBackgroundEvent())
    }

    fun logAppEnteredForeground() {
        utils.sendEvent(factory.getAppEnteredForegroundEvent())
    }

    fun logAppLaunch() {
        utils.sendEvent(factory.getLogAppLaunchEvent())
    }
}
