/*
 * Reports location-data quality, covering a preformatted health summary and stale-location cases.
 * Each is turned into an event by DataQualityAnalyticsEventFactory and sent through
 * AnalyticsHelper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.dataQuality.DataQualityAnalyticsEventFactory

open class DataQualityAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val dataQualityAnalyticsEventFactory: DataQualityAnalyticsEventFactory,
) {

    fun logHealthReport(formattedHealth: String) {
        val event =
            dataQualityAnalyticsEventFactory.getLogHealthReportEvent(formattedHealth)
        utils.sendEvent(event)
    }

    /**
     * Both Long values are forwarded unchanged, with no unit conversion or range check here.
     */
    fun logStaleLocation(secondsOverThreshold: Long, threshold: Long) {
        val event = dataQualityAnalyticsEventFactory.getLogStaleLocationEvent(secondsOverThreshold, threshold)
        utils.sendEvent(event)
    }
}
