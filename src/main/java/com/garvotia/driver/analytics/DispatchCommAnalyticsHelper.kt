/*
 * Reports the expanded delivery region reminder to analytics through AnalyticsHelper: a screen
 * view under a fixed name, and a factory-built event for the got-it selection.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.dispatchComm.DispatchCommAnalyticsEventFactory

open class DispatchCommAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val factory: DispatchCommAnalyticsEventFactory
) {

    fun logExpandedDeliveryRegionReminderSelectGotit() {
        utils.sendEvent(factory.getExpandedDeliveryRegionReminderSelectGotitEvent())
    }

    fun sendScreenView() {
        utils.sendScreenView(EXPANDED_DELIVERY_REGION_REMINDER)
    }

    companion object {
        const val EXPANDED_DELIVERY_REGION_REMINDER = "ExpandedDeliveryRegionReminder"
    }
}
