/*
 * Sends delivery-funnel analytics events through AnalyticsHelper and, for most steps, a matching
 * telemetry event through DeliveryTelemetryHelper. The telemetry attributes (offer id, order type,
 * tags) come from the offer itself or from repository lookups by offer id or delivery id. Most
 * methods launch on the class's own IO scope and return at once, so events can be sent in a
 * different order than they were logged. logGotFoodLargeOrder, logTripAcceptedSuccessfully and
 * logDeliverySuccess instead send on the caller's thread. Bundling is state shared through
 * DeliveryCompletionHelperDataStore: viewing an offer records its bundled delivery ids, and every
 * attribute builder reads that record to add the bundled-order tag.
 */
package com.garvotia.driver.analytics

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.deliveryFunnel.DeliveryFunnelAnalyticsEventFactory
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own CoroutineScope with no Job in its context, so each launched coroutine has
 * no parent and nothing here cancels it.
 */
open class DeliveryFunnelAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val deliveryFunnelAnalyticsEventFactory: DeliveryFunnelAnalyticsEventFactory,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val deliveryRepo: IDeliveryRepository,
    private val deliveryCompletionHelperDataStore: DeliveryCompletionHelperDataStore
) : CoroutineScope {
    fun logGotFoodLargeOrder(deliveryId: String?) {
        utils.sendEvent(deliveryFunnelAnalyticsEventFactory.getLogGotFoodLargeOrderEvent(deliveryId))
    }


    /**
     * A fresh read of Dispatchers.IO each time, so repository and data-store calls inside launches
     * run on IO threads.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Bundled ids are saved before the attributes are built in the same coroutine, so the bundled
     * check in buildAttributeMapFromOffer can already see this offer's deliveries.
     */
    fun logTripOfferViewedByDriver(offer: Offer) {
        launch {
            saveBundledDeliveries(offer)
            val notificationTripOfferEvent = deliveryFunnelAnalyticsEventFactory.getTripOfferViewedByDriverEvent(offer.id)
            utils.sendEvent(notificationTripOfferEvent)
            val attributeMap = buildAttributeMapFromOffer(offer)
            // The metric value is the order count as a double, so an offer with 3 orders reports
            // 3.0.
            deliveryTelemetryHelper.sendTelemetryEvent("offer_viewed_by_driver", offer.getOrderCount().toDouble(), "Trip Offers", attributeMap)
        }
    }

    /**
     * Nothing is saved about bundling here, so the bundled tag appears only if an earlier view of
     * the offer recorded it.
     */
    fun logNotificationTripOffer(offer: Offer) {
        launch {
            val notificationTripOfferEvent = deliveryFunnelAnalyticsEventFactory.getNotificationTripOfferEvent(offer)
            utils.sendEvent(notificationTripOfferEvent)
            val attributeMap = buildAttributeMapFromOffer(offer)
            deliveryTelemetryHelper.sendTelemetryEvent("trip_offer_received", offer.getOrderCount().toDouble(), "Trip Offers", attributeMap)
        }
    }

    /**
     * Runs synchronously on the caller's thread and sends no telemetry.
     */
    fun logTripAcceptedSuccessfully(orderCount: Long, tripId: String) {
        val tripAcceptedSuccessEvent = deliveryFunnelAnalyticsEventFactory.getTripAcceptedSuccessfullyEvent(orderCount, tripId)
        utils.sendEvent(tripAcceptedSuccessEvent)
    }

    fun logArrivedAtPickUpSuccess(tripId: String, waypointId: String, restaurantName: String, orderCount: Int) {
        launch {
            val arrivedAtPickUpSuccessEvent = deliveryFunnelAnalyticsEventFactory.getArrivedAtPickUpSuccessEvent(
                tripId,
                waypointId,
                restaurantName
            )
            utils.sendEvent(arrivedAtPickUpSuccessEvent)
            // The trip id is used as the offer id when the offer's deliveries are looked up.
            val attributeMap = buildAttributeMapFromOfferId(tripId)
            deliveryTelemetryHelper.sendTelemetryEvent("arrived_at_pickup", orderCount.toDouble(), "PickupTaskDetailsFragment", attributeMap)
        }
    }

    fun logLeavingPickUpSuccess(tripId: String, waypointId: String, restaurantName: String, orderCount: Int) {
        launch {
            val leaveRestaurantEvent = deliveryFunnelAnalyticsEventFactory.getLeavingPickUpSuccessEvent(
                tripId,
                waypointId,
                restaurantName
            )
            utils.sendEvent(leaveRestaurantEvent)
            val attributeMap = buildAttributeMapFromOfferId(tripId)
            deliveryTelemetryHelper.sendTelemetryEvent("left_pickup", orderCount.toDouble(), "PickupTaskDetailsFragment", attributeMap)
        }
    }

    fun logArrivedAtDeliverySuccess(tripId: String, waypointId: String, orderId: String, dinerName: String) {
        launch {
            val arrivedAtDeliverySuccessEvent = deliveryFunnelAnalyticsEventFactory.getArrivedAtDeliverySuccessEvent(
                tripId,
                waypointId,
                orderId,
                dinerName
            )
            utils.sendEvent(arrivedAtDeliverySuccessEvent)
            // The waypoint id is turned into a delivery id, e.g. "DROPOFF_abc" becomes "abc"; the
            // value 1.0 counts one delivery.
            val attributeMap = buildAttributeMapFromDeliveryId(convertWaypointIdToDeliveryId(waypointId), tripId)
            deliveryTelemetryHelper.sendTelemetryEvent("arrived_at_delivery", 1.0, "DropoffTaskDetailsFragment", attributeMap)
        }
    }

    //TODO: Refactor to not use magic strings
    fun logOttPlacedOrderSuccess(deliveryId: String, offerId: String) {
        launch {
            val placeOrderSuccessEvent = deliveryFunnelAnalyticsEventFactory.getOttPlacedOrderSuccessEvent(deliveryId, offerId)
            utils.sendEvent(placeOrderSuccessEvent)
            // The delivery id also passes through the prefix stripper; an id with neither prefix
            // comes through unchanged.
            val attributeMap = buildAttributeMapFromDeliveryId(convertWaypointIdToDeliveryId(deliveryId), offerId)
            deliveryTelemetryHelper.sendTelemetryEvent("placed_order", 1.0, "Place Order", attributeMap)
        }
    }

    /**
     * Runs synchronously and sends the event together with a Braze event for the completed
     * delivery; no telemetry is sent.
     */
    fun logDeliverySuccess(tripId: String?, waypointId: String?, orderId: String?, dinerName: String, chainId: String?, custId: String?) {
        val logDeliverySuccessParams = deliveryFunnelAnalyticsEventFactory.getLogDeliverySuccess(tripId, waypointId, orderId, dinerName)
        utils.sendEventWithBrazeParams(logDeliverySuccessParams, BrazeHelper.BrazeEvent(DeliveryFunnelAnalyticsEventFactory.BrazeAction.CompletedDelivery.id, chainId, custId))
    }

    fun logGotFoodSuccess(tripId: String, waypointId: String, orderId: String) {
        launch {
            val gotFoodSuccessEvent = deliveryFunnelAnalyticsEventFactory.getGotFoodSuccessEvent(tripId, waypointId, orderId)
            utils.sendEvent(gotFoodSuccessEvent)
            val attributeMap = buildAttributeMapFromDeliveryId(convertWaypointIdToDeliveryId(waypointId), tripId)
            deliveryTelemetryHelper.sendTelemetryEvent("got_food", 1.0, "Order Details", attributeMap)
        }
    }

    /**
     * Tags from every delivery are merged into a HashSet, so duplicates collapse and their order
     * is not kept. The order type comes from the first delivery only, and is UNKNOWN when the
     * offer has no deliveries.
     */
    private suspend fun buildAttributeMapFromOffer(offer: Offer) : HashMap<String, List<String>>{
        val allTag = HashSet<String>()
        offer.deliveries.forEach { delivery ->
            allTag.addAll(delivery.deliveryTags)
            if (deliveryCompletionHelperDataStore.deliveryWasBundled(delivery.id)) {
                allTag.add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
            }
        }

        return hashMapOf(
            "offerId" to listOf(offer.id),
            "orderType" to listOf(offer.deliveries.firstOrNull()?.deliveryOrderType?.toString()
                ?: Delivery.OrderType.UNKNOWN.toString()),
            "tags" to allTag.toList()
        )
    }

    private suspend fun buildAttributeMapFromOfferId(offerId: String) : HashMap<String, List<String>> {
        // When the repository returns no deliveries, the map has orderType UNKNOWN and an empty
        // tag list.
        val deliveries = deliveryRepo.fetchDeliveriesByOfferId(offerId)
        val allTags = HashSet<String>()
        deliveries.forEach { delivery ->
            allTags.addAll(delivery.deliveryTags)
            if (deliveryCompletionHelperDataStore.deliveryWasBundled(delivery.id)) {
                allTags.add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
            }
        }

        return hashMapOf(
            "offerId" to listOf(offerId),
            "orderType" to listOf(deliveries.firstOrNull()?.deliveryOrderType?.toString()
                ?: Delivery.OrderType.UNKNOWN.toString()),
            "tags" to allTags.toList()
        )
    }

    private suspend fun buildAttributeMapFromDeliveryId(deliveryId: String, offerId: String): HashMap<String, List<String>> {
            val delivery = deliveryRepo.fetchDeliveryById(deliveryId)
            // When the delivery is found, its own tag list is used directly, so the bundled tag is
            // appended to that list. When none is found, a new empty list is used.
            val deliveryTags = delivery?.deliveryTags ?: arrayListOf()
            if(deliveryCompletionHelperDataStore.deliveryWasBundled(delivery?.id ?: "")) {
                deliveryTags.add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
            }
            return hashMapOf(
                "offerId" to listOf(offerId),
                "orderType" to listOf(delivery?.deliveryOrderType?.toString()
                    ?: Delivery.OrderType.UNKNOWN.toString()),
                "tags" to deliveryTags
            )
    }

    /**
     * Strips one leading "PICKUP_" and then one leading "DROPOFF_": "PICKUP_x" and "DROPOFF_x"
     * both give "x", and "x" stays "x".
     */
    private fun convertWaypointIdToDeliveryId(waypointId: String): String {
        return waypointId.removePrefix("PICKUP_").removePrefix("DROPOFF_")
    }

    private suspend fun saveBundledDeliveries(offer: Offer) {
        val deliveryIds = HashSet<String>()
        // Task delivery ids are preferred and deliveries are used only when the offer has no
        // tasks. The set removes repeats, so pickup and dropoff tasks for the same delivery count
        // once.
        if (offer.tasks.isNotEmpty()) {
            offer.tasks.forEach { task ->
                deliveryIds.add(task.deliveryId)
            }
        } else {
            offer.deliveries.forEach { delivery ->
                deliveryIds.add(delivery.id)
            }
        }

        // Only offers with two or more distinct deliveries are stored as bundled. For example,
        // tasks for a, a and b give {a, b}, which has size 2 and is saved.
        if (deliveryIds.size > 1) {
            deliveryCompletionHelperDataStore.addBundledDeliveries(deliveryIds)
        }
    }
}
