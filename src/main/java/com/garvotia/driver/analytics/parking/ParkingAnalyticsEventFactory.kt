/*
 * Turns parking arrivals and departures, plus activity-recognition permission answers, into
 * analytics event maps built through the shared AnalyticsHelper. The three arrive/depart methods
 * all go through getParkingEvent, which adds context. The two permission methods emit a bare event
 * carrying only its action id.
 */
package com.garvotia.driver.analytics.parking

import com.garvotia.driver.analytics.AnalyticsHelper

class ParkingAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getDroporrArrivedEvent(confidence: Int, orderId: String): Map<String, String> =
            getParkingEvent(EventAction.DropOffArrive, confidence, orderId)

    fun getPermissionDeniedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.PermissionDenied.id)
                    .build()

    fun getPermissionGrantedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.PermissionGranted.id)
                    .build()

    fun getPickupArrivedEvent(confidence: Int, orderId: String): Map<String, String> =
            getParkingEvent(EventAction.PickupArrive, confidence, orderId)

    fun getPickupDepartedEvent(confidence: Int, orderId: String): Map<String, String> =
            getParkingEvent(EventAction.PickupDepart, confidence, orderId)

    /**
     * Wraps the raw confidence in a readable prefix under the Message dimension, so 85 becomes
     * Confidence Level: 85 beside the order id; the Int is not range-checked.
     */
    private fun getParkingEvent(eventAction: EventAction, confidenceLevel: Int, orderId: String): Map<String, String> {
        val confidenceLevelMessage = "Confidence Level: $confidenceLevel"
        return utils.eventBuilder(eventAction.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, confidenceLevelMessage)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId)
                .build()
    }

    /**
     * Each id is the event name passed to eventBuilder, so changing a string changes what gets
     * reported.
     */
    enum class EventAction(val id: String) {
        PickupArrive("pickup_arrive_park"),
        PickupDepart("pickup_depart_park"),
        DropOffArrive("dropoff_arrive_park"),
        PermissionGranted("activity_recognition_accepted"),
        PermissionDenied("activity_recognition_declined")
    }
}
