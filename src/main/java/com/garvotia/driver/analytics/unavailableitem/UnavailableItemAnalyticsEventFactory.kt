/*
 * Builds the analytics event map sent when an item is unavailable, tagging it with a message and
 * putting the delivery id under both the trip and waypoint dimensions.
 */
package com.garvotia.driver.analytics.unavailableitem

import com.garvotia.driver.analytics.AnalyticsHelper

class UnavailableItemAnalyticsEventFactory
constructor(private val analyticUtils: AnalyticsHelper) {

    fun getUnavailableItemKinesisEvent(message: String, deliveryId: String): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.UnavailableItem.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
                .build()
    }

    // The id string becomes the event action passed to the event builder.
    enum class EventAction constructor(val id: String) {
        UnavailableItem("unavailable_item")
    }
}
