/*
 * Builds analytics events for phone calls. Each method gets a builder from the injected
 * AnalyticsHelper, keyed by an EventAction id. The diner and dispatch calls attach the same two
 * dimensions, while the cancel event carries none.
 */
package com.garvotia.driver.analytics.phoneCall

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension

class PhoneCallAnalyticsEventFactory(
    private val utils: AnalyticsHelper
) {
    enum class EventAction(val id: String) {
        CallDiner("call_diner"),
        CallGarvotiaCancel("call_garvotia_cancel"),
        /**
         * The constant's name differs from its reported id "call_garvotia".
         */
        DispatchCall("call_garvotia")
    }

    /**
     * A null deliveryId becomes the literal text "Null", so the Waypoint dimension is always
     * present. The view name is prefixed, so viewName "Pickup" gives the Message "Calling from:
     * Pickup".
     */
    fun getLogDinerCallEvent(deliveryId: String?, viewName: String) =
        utils.eventBuilder(EventAction.CallDiner.id)
            .setCustomDimension(Dimension.Waypoint.id, deliveryId ?: "Null")
            .setCustomDimension(Dimension.Message.id, "Calling from: $viewName")
            .build()

    fun getLogDispatchCallCancelEvent() =
        utils.eventBuilder(EventAction.CallGarvotiaCancel.id)
            .build()

    fun getLogDispatchCallEvent(deliveryId: String?, callingFrom: String) =
        utils.eventBuilder(EventAction.DispatchCall.id)
            .setCustomDimension(Dimension.Waypoint.id, deliveryId ?: "Null")
            .setCustomDimension(Dimension.Message.id, "Calling from: $callingFrom")
            .build()
}
