/*
 * Sends completion-rate analytics for the delivery flow. Each method takes a delivery id, a value
 * string, a screen name and a map of attribute lists. It asks
 * DeliveryCompletionRateAnalyticsEventFactory for the matching event and passes that event to
 * AnalyticsHelper.sendEvent. The helper holds only these two collaborators and no state of its
 * own, so calls are independent and may come in any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.deliveryCompletionRate.DeliveryCompletionRateAnalyticsEventFactory

/**
 * The class is open but its functions are not, so it can be subclassed, yet no log method can be
 * overridden; its constructor is public, unlike DeliveryCodeAnalyticsHelper's.
 */
open class DeliveryCompletionRateAnalyticsHelper(private val utils: AnalyticsHelper,
                                                 private val eventFactory: DeliveryCompletionRateAnalyticsEventFactory) {

    fun logArrivedAtDropoffCompletionRate(deliveryId: String, value: String, screenName: String,
                                          attributeMap: Map<String, List<String>>) {
        // All four arguments are forwarded unchanged; deliveryId is non-null here, and the
        // attribute map with its lists is handed over as built by the caller.
        utils.sendEvent(eventFactory.getArrivedAtDropoffCompletionRateEvent(deliveryId, value, screenName, attributeMap))

    }

    fun logArrivedAtPickupCompletionRate(deliveryId: String, value: String, screenName: String,
                                         attributeMap: Map<String, List<String>>) {
        utils.sendEvent(eventFactory.getArrivedAtPickupCompletionRateEvent(deliveryId, value, screenName, attributeMap))
    }

    fun logDeliveryCompletionRate(deliveryId: String, value: String, screenName: String,
                                  attributeMap: Map<String, List<String>>) {
        utils.sendEvent(eventFactory.getDeliveryCompletionRateEvent(deliveryId, value, screenName, attributeMap))
    }

    fun logGotOrderCompletionRate(deliveryId: String, value: String, screenName: String,
                                  attributeMap: Map<String, List<String>>) {
        utils.sendEvent(eventFactory.getGotOrderCompletionRateEvent(deliveryId, value, screenName, attributeMap))
    }

    /**
     * All eight methods share one signature, so calling the wrong one still compiles; only the
     * factory method chosen tells the events apart.
     */
    fun logShoppingAddItemAnywayRate(deliveryId: String, value: String, screenName: String,
                                     attributeMap: Map<String, List<String>>) {
        utils.sendEvent(eventFactory.getShoppingAddItemAnywayRateEvent(deliveryId, value, screenName, attributeMap))
    }

    fun logShoppingCompletionRate(deliveryId: String, value: String, screenName: String,
                                  attributeMap: Map<String, List<String>>) {
        utils.sendEvent(eventFactory.getShoppingCompletionRateEvent(deliveryId, value, screenName, attributeMap))
    }

    fun logShoppingReceiptUploadedRate(deliveryId: String, value: String, screenName: String,
                                       attributeMap: Map<String, List<String>>) {
        utils.sendEvent(eventFactory.getShoppingReceiptUploadedRateEvent(deliveryId, value, screenName, attributeMap))
    }

    fun logShoppingStartedRate(deliveryId: String, value: String, screenName: String,
                               attributeMap: Map<String, List<String>>) {
        utils.sendEvent(eventFactory.getShoppingStartedRateEvent(deliveryId, value, screenName, attributeMap))
    }
}
