/*
 * Measures how long login or auto-login initialization takes and reports the elapsed milliseconds
 * as a telemetry event tagged with the auth screen name. Each start call stamps the current time
 * for its mode and resets the other, so only the latest mode is timed. initializationEnded reports
 * it and clears both.
 */
package com.garvotia.driver.helpers

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import org.joda.time.DateTime

class AppInitializationTimeHelper(val deliveryTelemetryHelper: DeliveryTelemetryHelper) {
    companion object {
        const val SCREEN_NAME = "AuthScreen"
    }

    /**
     * -1 means no timing is pending; initializationEnded acts only on values above zero, and login
     * wins when both are set.
     */
    private var loginInitializationStartTimeMillis = -1L
    private var autoLoginInitializationStartTimeMillis = -1L

    fun loginInitializationStarted() {
        loginInitializationStartTimeMillis = DateTime.now().millis
        autoLoginInitializationStartTimeMillis = -1L
    }

    fun autoLoginInitializationStarted() {
        autoLoginInitializationStartTimeMillis = DateTime.now().millis
        loginInitializationStartTimeMillis = -1L
    }

    fun clearInitializationStartTime() {
        autoLoginInitializationStartTimeMillis = -1L
        loginInitializationStartTimeMillis = -1L
    }

    fun initializationEnded() {
        if (loginInitializationStartTimeMillis > 0L) {
            val now = DateTime.now().millis
            // E.g. a start at 1000 and an end at 3500 send 2500.0; clearing afterwards makes a
            // second initializationEnded send nothing.
            val duration = now - loginInitializationStartTimeMillis
            deliveryTelemetryHelper.sendTelemetryEvent("login_initialization_time", duration.toDouble(), SCREEN_NAME)
            clearInitializationStartTime()
        } else if (autoLoginInitializationStartTimeMillis > 0L) {
            val now = DateTime.now().millis
            val duration = now - autoLoginInitializationStartTimeMillis
            deliveryTelemetryHelper.sendTelemetryEvent("auto_login_initialization_time", duration.toDouble(), SCREEN_NAME)
            clearInitializationStartTime()
        }
    }
}
