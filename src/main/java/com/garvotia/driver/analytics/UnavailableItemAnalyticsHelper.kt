/*
 * Sends one analytics event, built by the factory from a message and a delivery id, through the
 * shared AnalyticsHelper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.unavailableitem.UnavailableItemAnalyticsEventFactory

class UnavailableItemAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val factory: UnavailableItemAnalyticsEventFactory
) {
    /**
     * Both parameters are non-null Strings, so swapping them still compiles. Keep the factory's
     * order: message first, then deliveryId.
     */
    fun logUnavailableItem(message: String, deliveryId: String) {
        utils.sendEvent(factory.getUnavailableItemKinesisEvent(message, deliveryId))
    }
}
