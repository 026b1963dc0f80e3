/*
 * Builds the key-value maps for delivery funnel analytics events, one method per step from trip
 * offer through pickup to delivery. Each method asks the injected AnalyticsHelper for a builder
 * keyed by an EventAction id, sets custom dimensions such as trip, waypoint, order and message,
 * sometimes sets a numeric value, and returns the built Map. The class keeps no state beyond the
 * helper, so its methods can be called in any order. Only the pickup-arrival and trip-offer events
 * read helper properties beyond dimension ids, and they read them at the moment they are built.
 */
package com.garvotia.driver.analytics.deliveryFunnel

import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.AnalyticsHelper

class DeliveryFunnelAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * A null deliveryId is passed to the OrderId dimension as an empty string rather than being
     * skipped.
     */
    fun getLogGotFoodLargeOrderEvent(deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.GotFoodLargeOrder.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()


    /**
     * The Message dimension is free text with a fixed prefix. For example, dinerName "A" gives
     * "diner name: A", and getLogDeliverySuccess uses the same format.
     */
    fun getArrivedAtDeliverySuccessEvent(tripId: String, waypointId: String, orderId: String, dinerName: String) : Map<String, String>
            = utils.eventBuilder(EventAction.ArrivedAtDeliverySuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "diner name: $dinerName")
            .build()

    /**
     * Besides the trip and waypoint ids, this puts utils.isWiFiEnabledText in the Request
     * dimension. The value is read each time this method runs and is not cached by this class.
     */
    fun getArrivedAtPickUpSuccessEvent(tripId: String, waypointId: String, restaurantName: String): Map<String, String>
            = utils.eventBuilder(EventAction.ArrivedAtPickUpSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "restaurant: $restaurantName")
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, utils.isWiFiEnabledText)
            .build()

    fun getLeavingPickUpSuccessEvent(tripId: String, waypointId: String, restaurantName: String): Map<String, String>
            = utils.eventBuilder(EventAction.LeavingPickUpSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "restaurant: $restaurantName")
            .build()

    fun getGotFoodSuccessEvent(tripId: String, waypointId: String, orderId: String): Map<String, String>
            = utils.eventBuilder(EventAction.GotFoodSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId)
            .build()

    /**
     * offer.id fills the TripId dimension, and the event value is the offer's order count widened
     * to Long, so 3 orders gives value 3. The apply block keeps the builder as the chain's
     * receiver whatever setValue returns. Message holds "onCall=" followed by utils.isCallActive.
     */
    fun getNotificationTripOfferEvent(offer: Offer): Map<String, String>
            = utils.eventBuilder(EventAction.NotificationTripOffer.id)
            .apply { setValue(offer.getOrderCount().toLong()) }
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offer.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "onCall=${utils.isCallActive}")
            .build()

    fun getTripOfferViewedByDriverEvent(tripId: String) : Map<String, String>
            = utils.eventBuilder(EventAction.TripOfferViewedByDriver.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId).build()

    /**
     * Unlike the offer event, the caller passes the order count in directly as a Long, and it
     * becomes the event value.
     */
    fun getTripAcceptedSuccessfullyEvent(orderCount: Long, tripId: String) : Map<String, String>
            = utils.eventBuilder(EventAction.TripAcceptedSuccessfully.id)
            .apply { setValue(orderCount) }
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
            .build()

    fun getOttPlacedOrderSuccessEvent(deliveryId: String, offerId: String) : Map<String, String>
            = utils.eventBuilder(EventAction.OttPlacedOrderSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, offerId)
            .build()

    /**
     * All three ids are nullable, and each null becomes an empty string. dinerName is not
     * nullable, so the Message always carries the "diner name: " prefix.
     */
    fun getLogDeliverySuccess(tripId: String?, waypointId: String?, orderId: String?, dinerName: String): Map<String, String>
            = utils.eventBuilder(EventAction.DeliverySuccess.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId?:"")
                    .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId?: "")
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId?: "")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "diner name: $dinerName")
            .build()

    /**
     * The id strings, not the constant names, are what eventBuilder receives. Renaming a constant
     * stays local, but changing an id changes the action that every method using it produces.
     */
    enum class EventAction(val id: String) {
        GotFoodLargeOrder("got_food_large_order"),
        DeliverySuccess("delivery_success"),
        NotificationTripOffer("trip_offer_received"),
        TripOfferViewedByDriver("offer_viewed_by_driver"),
        TripAcceptedSuccessfully("offer_accepted_success"),
        ArrivedAtPickUpSuccess("arrived_at_pickup_success"),
        GotFoodSuccess("got_food_success"),
        LeavingPickUpSuccess("leaving_pickup_success"),
        ArrivedAtDeliverySuccess("arrived_at_delivery_success"),
        OttPlacedOrderSuccess("placed_order_success")
    }

    enum class BrazeAction(val id: String) {
        CompletedDelivery("completed_delivery")
    }

}
