/*
 * Logs calls to diners and to dispatch. Each call pairs a factory-built event with a second id
 * string from the enum below, and both go to the analytics helper. Only the cancel event is sent
 * without that id.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.phoneCall.PhoneCallAnalyticsEventFactory

open class PhoneCallAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val phoneCallAnalyticsEventFactory: PhoneCallAnalyticsEventFactory
) {
    /**
     * Each id string is passed as the second argument to sendEvent, so the enum's id is what
     * leaves this class, not the constant's name.
     */
    enum class BrazeAction(val id: String) {
        ContactedDiner("contacted_diner_call"),
        ContactedCareOrderRelated("contacted_care_order_related"),
        ContactedCareNonOrderRelated("contacted_care_nonorder_related")
    }

    fun logDinerCall(deliveryId: String?, viewName: String) {
        utils.sendEvent(phoneCallAnalyticsEventFactory.getLogDinerCallEvent(deliveryId, viewName), BrazeAction.ContactedDiner.id)
    }

    /**
     * isOrderRelated defaults to false, so logDispatchCall(id, "menu") sends
     * contacted_care_nonorder_related.
     */
    fun logDispatchCall(deliveryId: String?, callingFrom: String, isOrderRelated: Boolean = false) {
        utils.sendEvent(phoneCallAnalyticsEventFactory.getLogDispatchCallEvent(deliveryId, callingFrom), (if (isOrderRelated) BrazeAction.ContactedCareOrderRelated else BrazeAction.ContactedCareNonOrderRelated).id)
    }

    fun logDispatchCallCancel() {
        utils.sendEvent(phoneCallAnalyticsEventFactory.getLogDispatchCallCancelEvent())
    }
}
