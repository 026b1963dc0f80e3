/*
 * Sends startup analytics through AnalyticsHelper. The three origin methods (authentication,
 * deliveries, onboarding) all go through logStartupEvent, which gathers values on a new background
 * thread before sending. The remaining methods synchronously send fixed events that the factory
 * exposes as properties.
 */
package com.garvotia.driver.analytics

import android.content.Context
import com.garvotia.driver.analytics.startup.StartupAnalyticsEventFactory
import com.garvotia.driver.analytics.startup.StartupAnalyticsEventFactory.StartupOrigin
import com.garvotia.driver.helpers.CaptainAmerica

open class StartupAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val startupAnalyticsEventFactory: StartupAnalyticsEventFactory
) {

    /**
     * Each call starts a new unpooled Thread, so the CaptainAmerica lookups and sendEvent run off
     * the caller's thread and return before the event is sent. A null shield becomes
     * "Unavailable"; the duralumin value is passed through unchanged.
     */
    private fun logStartupEvent(applicationContext: Context, startupOrigin: StartupOrigin) = Thread {
        val shield = CaptainAmerica.shield(applicationContext) ?: "Unavailable"
        val durauminLocal = CaptainAmerica.duralumin(applicationContext)
        utils.sendEvent(
            startupAnalyticsEventFactory.getLogStartupEvent(
                shield, durauminLocal, startupOrigin
            )
        )
    }.start()

    fun logAuthenticationStartupEvent(applicationContext: Context) {
        logStartupEvent(applicationContext, StartupOrigin.Authentication)
    }

    fun logAutoLoginSuccess() {
        utils.sendEvent(startupAnalyticsEventFactory.successfulAutoLoginEvent)
    }

    fun logDeliveriesStartupEvent(applicationContext: Context) {
        logStartupEvent(applicationContext, StartupOrigin.Deliveries)
    }

    fun logHomeScreenViewed() {
        utils.sendEvent(startupAnalyticsEventFactory.homeScreenViewedEvent)
    }

    fun logManualLoginSuccess() {
        utils.sendEvent(startupAnalyticsEventFactory.successfulManualLoginEvent)
    }

    fun logOnboardingStartupEvent(applicationContext: Context) {
        logStartupEvent(applicationContext, StartupOrigin.Onboarding)
    }

    fun logSplashScreenLaunch() {
        utils.sendEvent(startupAnalyticsEventFactory.splashScreenLaunchEvent)
    }
}
