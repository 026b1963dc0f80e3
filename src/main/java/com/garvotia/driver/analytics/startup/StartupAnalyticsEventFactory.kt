/*
 * Builds startup and login analytics events as string maps through the shared helper's event
 * builder. Each event starts from one EventAction id. Only the startup event adds dimensions; the
 * rest build from the id alone. The properties have custom getters with no backing field, so every
 * read calls the builder again.
 */
package com.garvotia.driver.analytics.startup

import com.garvotia.driver.analytics.AnalyticsHelper

class StartupAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        StartupEvent("startup_event"),
        SplashScreenLaunch("splash_screen_launch"),
        AutoLoginSuccess("successful_login_auto"),
        ManualLoginSuccess("successful_login_manual"),
        HomeScreenViewed("home_screen_viewed")
    }

    /**
     * The origin's id string is what gets recorded, not the enum constant's name.
     */
    enum class StartupOrigin(val id: String) {
        Onboarding("onboarding"),
        Authentication("authentication"),
        Deliveries("deliveries")
    }

    /**
     * This sets three dimensions: the origin id under Request, the message under Message and the
     * trip id under TripId. For example, StartupOrigin.Deliveries sets Request to "deliveries".
     */
    fun getLogStartupEvent(
        message: String,
        tripId: String,
        startupOrigin: StartupOrigin
    ): Map<String, String> {
        val action = EventAction.StartupEvent
        return utils.eventBuilder(action.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startupOrigin.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
            .build()
    }

    val splashScreenLaunchEvent: Map<String, String>
        get() {
            val action = EventAction.SplashScreenLaunch
            return utils.eventBuilder(action.id)
                .build()
        }

    val successfulAutoLoginEvent: Map<String, String>
        get() {
            val action = EventAction.AutoLoginSuccess
            return utils.eventBuilder(action.id)
                .build()
        }

    val successfulManualLoginEvent: Map<String, String>
        get() {
            val action = EventAction.ManualLoginSuccess
            return utils.eventBuilder(action.id)
                .build()
        }

    val homeScreenViewedEvent: Map<String, String>
        get() {
            val action = EventAction.HomeScreenViewed
            return utils.eventBuilder(action.id)
                .build()
        }
}
