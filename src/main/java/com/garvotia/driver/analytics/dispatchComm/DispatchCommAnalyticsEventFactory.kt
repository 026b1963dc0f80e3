/*
 * Builds one analytics event whose action id is "select_gotit", using AnalyticsHelper's event
 * builder and attaching no custom dimensions.
 */
package com.garvotia.driver.analytics.dispatchComm

import com.garvotia.driver.analytics.AnalyticsHelper

class DispatchCommAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    enum class EventAction(val id: String) {
        SelectGotIt(id = "select_gotit")
    }

    fun getExpandedDeliveryRegionReminderSelectGotitEvent() =
        utils
            .eventBuilder(EventAction.SelectGotIt.id)
            .build()
}
