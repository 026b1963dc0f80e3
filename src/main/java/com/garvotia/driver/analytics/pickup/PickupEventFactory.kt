/*
 * Builds analytics events for the pickup task screen. Each method gets a builder from the injected
 * AnalyticsHelper, keyed by an EventAction id. Every method except getPickupScreenViewEvent tags
 * the event with the trip and order it concerns. Null ids are replaced by the text "Null", so both
 * dimensions are always present. The factory keeps no state of its own, so calls need no
 * particular order.
 */
package com.garvotia.driver.analytics.pickup

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension

class PickupEventFactory(private val utils: AnalyticsHelper) {

    /**
     * The ids share the "task_pickup_" prefix, which groups them as pickup-screen events. Changing
     * a string changes the reported name.
     */
    enum class EventAction(val id: String) {
        TaskPickupScreenView("task_pickup_screenview"),
        TaskPickupContact("task_pickup_contact"),
        TaskPickupVirtualRestaurant("task_pickup_virtual_restaurant"),
        TaskPickupMap("task_pickup_map"),
        TaskPickupOrder("task_pickup_order"),
        TaskPickupArrived("task_pickup_arrived"),
        TaskPickupLeaving("task_pickup_leaving"),
        TaskPickupDisabledLeaving("task_pickup_disabled_leaving"),
        TaskPickupNavigate("task_pickup_navigate")
    }

    /**
     * The offerId goes into the TripId dimension and the deliveryId into OrderId, not a dimension
     * named after the parameter. For example, ("T1", null) gives TripId "T1" and OrderId "Null".
     */
    fun getPickupLeavingEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupLeaving.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()

    /**
     * This is the only pickup event without trip or order dimensions, so callers need no ids to
     * log a screen view.
     */
    fun getPickupScreenViewEvent() =
        utils.eventBuilder(EventAction.TaskPickupScreenView.id)
            .build()

    /**
     * This and the following methods repeat the same two-dimension pattern. Only the action id
     * differs, so a change to the null fallback or the dimension mapping must be made in each one.
     */
    fun getPickupNavigateEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupNavigate.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()

    fun getPickupMapEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupMap.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()

    fun getPickupOrderEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupOrder.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()

    fun getPickupVirtualRestaurantEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupVirtualRestaurant.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()

    fun getPickupArrivedEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupArrived.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()

    fun getPickupContactEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupContact.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()

    /**
     * This has the same dimensions as getPickupLeavingEvent under a separate id, so a tap on the
     * disabled leave action is counted apart from a real departure.
     */
    fun getPickupDisabledLeavingEvent(offerId: String?, deliveryId: String?) =
        utils.eventBuilder(EventAction.TaskPickupDisabledLeaving.id)
            .setCustomDimension(Dimension.TripId.id, offerId ?: "Null")
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
}
