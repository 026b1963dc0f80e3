/*
 * Builds data quality analytics events: how stale a location fix is and a preformatted health
 * report. Each method takes a builder from AnalyticsHelper, sets fields on that same builder
 * object and returns its built map.
 */
package com.garvotia.driver.analytics.dataQuality

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension

class DataQualityAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /*
    Events
    */
    fun getLogStaleLocationEvent(secondsOverThreshold: Long, threshold: Long): Map<String, String> {
        val eventBuilder = utils.eventBuilder(EventAction.LocationAge.id)
        // Example: with secondsOverThreshold 12 and threshold 30, Message holds "12" and the
        // numeric value slot holds 30.
        eventBuilder.setCustomDimension(Dimension.Message.id, secondsOverThreshold.toString())
        // The setter results are not used; build is called later on the same builder instance, so
        // both fields must be held by that object.
        eventBuilder.setValue(threshold)

        return eventBuilder.build()
    }

    /**
     * The health text is sent as given in the Message dimension; its formatting is left to the
     * caller.
     */
    fun getLogHealthReportEvent(formattedHealth: String): Map<String, String> {
        val eventBuilder = utils.eventBuilder(EventAction.HealthReport.id)
        eventBuilder.setCustomDimension(Dimension.Message.id, formattedHealth)
        return eventBuilder.build()
    }

    /*
    Event Actions
    */
    enum class EventAction(val id: String) {
        HealthReport("health_report"),
        LocationAge("location_age")
    }
}
