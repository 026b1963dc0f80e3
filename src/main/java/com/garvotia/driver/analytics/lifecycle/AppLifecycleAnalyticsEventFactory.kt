/*
 * Builds dimension-free analytics events for app launch and for the app moving to the foreground
 * or background, each from a single EventAction id via the helper's builder.
 */
package com.garvotia.driver.analytics.lifecycle

import com.garvotia.driver.analytics.AnalyticsHelper

class AppLifecycleAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    fun getAppEnteredForegroundEvent(): Map<String, String> = utils.eventBuilder(
        EventAction.AppEnteredForeground.id
    )
        .build()

    fun getAppEnteredBackgroundEvent(): Map<String, String> = utils.eventBuilder(
        EventAction.AppEnteredBackground.id
    )
        .build()

    fun getLogAppLaunchEvent(): Map<String, String> = utils.eventBuilder(
        EventAction.AppLaunch.id
    ).build()

    /**
     * The id strings, not the constant names, are the reported event names.
     */
    enum class EventAction(val id: String) {
        AppLaunch("app_launch"),
        AppEnteredForeground("app_entered_foreground"),
        AppEnteredBackground("app_entered_background");
    }
}
