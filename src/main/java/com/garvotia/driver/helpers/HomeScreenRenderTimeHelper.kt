/*
 * Measures two independent durations and reports each as a telemetry event in milliseconds:
 * heat-map tranche rendering, and the home screen from attach to loaded. Each duration has a mark
 * call that stores the current wall-clock time and a log call that sends the elapsed time and then
 * clears the mark.
 */
package com.garvotia.driver.helpers

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper

import org.joda.time.DateTime

class HomeScreenRenderTimeHelper(val deliveryTelemetryHelper: DeliveryTelemetryHelper) {

    /**
     * -1 means "not marked". Both log methods send nothing unless a positive start time is stored.
     */
    private var heatMapTrancheRenderStartedTimeMillis = -1L

    private var homeScreenAttachedTimeMillis = -1L

    fun markHeatMapTrancheRenderStarted() {
        heatMapTrancheRenderStartedTimeMillis = DateTime.now().millis
    }

    fun logHeatMapTrancheRenderCompleted(isFirstHeatMapRender: Boolean) {
        // A log call with no earlier mark, or a second log after one mark, sends nothing because
        // clearing resets the field to -1. For example, a mark at 1000 and a log at 1350 sends
        // 350.0.
        if (heatMapTrancheRenderStartedTimeMillis > 0) {
            val renderTime = DateTime.now().millis - heatMapTrancheRenderStartedTimeMillis
            val eventName = if (isFirstHeatMapRender) {
                "heat_map_cold_render_time"
            } else {
                "heat_map_warm_render_time"
            }
            // The screen name here is the same text as SCREEN_NAME, which the home-screen event
            // uses.
            deliveryTelemetryHelper.sendTelemetryEvent(eventName, renderTime.toDouble(), "HomeFragment")
            clearHeatMapTrancheRenderStartedTime()
        }
    }

    private fun clearHeatMapTrancheRenderStartedTime() {
        heatMapTrancheRenderStartedTimeMillis = -1L
    }

    fun markHomeScreenAttached() {
        homeScreenAttachedTimeMillis = DateTime.now().millis
    }

    fun logHomeScreenLoaded() {
        if (homeScreenAttachedTimeMillis > 0) {
            val renderTime = DateTime.now().millis - homeScreenAttachedTimeMillis
            deliveryTelemetryHelper.sendTelemetryEvent("home_screen_render_time", renderTime.toDouble(), SCREEN_NAME)
            clearHomeScreenAttachedTime()
        }
    }

    private fun clearHomeScreenAttachedTime() {
        homeScreenAttachedTimeMillis = -1L
    }

    companion object {
        const val SCREEN_NAME = "HomeFragment"
    }
}
