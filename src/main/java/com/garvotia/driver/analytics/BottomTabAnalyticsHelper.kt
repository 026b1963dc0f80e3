/*
 * Reports which bottom tab was tapped. Each of the four methods asks the factory for that tab's
 * event, passing the id string of the screen the tap came from, and sends the resulting
 * Map<String, String> through AnalyticsHelper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.bottomtab.BottomTabAnalyticsEventFactory

class BottomTabAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: BottomTabAnalyticsEventFactory
) {
    /**
     * originScreenIdString is forwarded untouched, so its format is whatever the caller supplies.
     */
    fun logBottomTabTaskClicked(originScreenIdString: String) {
        val event: Map<String, String> = factory.getTaskTabClickedEvent(originScreenIdString)
        utils.sendEvent(event)
    }

    fun logBottomTabEarningClicked(originScreenIdString: String) {
        val event: Map<String, String> = factory.getEarningTabClickedEvent(originScreenIdString)
        utils.sendEvent(event)
    }

    fun logBottomTabScheduleClicked(originScreenIdString: String) {
        val event: Map<String, String> = factory.getScheduleTabClickedEvent(originScreenIdString)
        utils.sendEvent(event)
    }

    fun logBottomTabAccountClicked(originScreenIdString: String) {
        val event: Map<String, String> = factory.getAccountTabClickedEvent(originScreenIdString)
        utils.sendEvent(event)
    }
}
