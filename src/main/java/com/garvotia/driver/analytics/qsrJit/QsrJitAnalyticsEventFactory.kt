/*
 * Turns QSR arrival moments into analytics event maps. Three methods cover the attempt, success
 * and failure of a batch waypoint geofence arrival, and two cover the attempt and success of the
 * arrived button. All five start from AnalyticsHelper.eventBuilder with an EventAction id, set
 * custom dimensions keyed by AnalyticsHelper.Dimension ids, and finish with build(). The geofence
 * methods also record a Message that the caller supplies; the button methods take none.
 */
package com.garvotia.driver.analytics.qsrJit

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Every event here carries TripId, Waypoint and a Request dimension holding
 * utils.isWiFiEnabledText. That value is fetched anew each time an event is built, not once per
 * factory.
 */
class QsrJitAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        qsrJit("geofence_qsr_jit")
    }

    /**
     * Each flow's attempt, success and failure ids share one prefix, so a consumer can pair an
     * attempt with its outcome by matching the TripId and Waypoint values. The button flow has
     * attempt and success only.
     */
    enum class EventAction(val id: String) {
        QSRBatchWaypointGeofenceArrivedAttempt("qsr_batch_waypoint_geofence_arrived_attempt"),
        QSRBatchWaypointGeofenceArrivedSuccess("qsr_batch_waypoint_geofence_arrived_success"),
        QSRBatchWaypointGeofenceArrivedFailure("qsr_batch_waypoint_geofence_arrived_failure"),
        QSRArrivedButtonAttempt("qsr_arrived_button_attempt"),
        QSRArrivedButtonSuccess("qsr_arrived_button_success")
    }

    /**
     * The parameters come in the order waypointId then tripId, but the dimensions are set TripId
     * first. Both ids are plain strings, so a caller who swaps them logs each value under the
     * other key without any error.
     */
    fun getLogQSRBatchWaypointGeofenceArrivedAttemptEvent(waypointId: String, tripId: String, message: String): Map<String, String> =
            utils.eventBuilder(EventAction.QSRBatchWaypointGeofenceArrivedAttempt.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, utils.isWiFiEnabledText)
                    .build()

    fun getLogQSRBatchWaypointGeofenceArrivedSuccessEvent(waypointId: String, tripId: String, message: String): Map<String, String> =
            utils.eventBuilder(EventAction.QSRBatchWaypointGeofenceArrivedSuccess.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, utils.isWiFiEnabledText)
                    .build()

    /**
     * This has the same shape as the attempt and success methods, and only the action id differs.
     * Any failure reason therefore has to travel in message.
     */
    fun getLogQSRBatchWaypointGeofenceArrivedFailureEvent(waypointId: String, tripId: String, message: String): Map<String, String> =
            utils.eventBuilder(EventAction.QSRBatchWaypointGeofenceArrivedFailure.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, utils.isWiFiEnabledText)
                    .build()

    /**
     * Unlike the geofence methods, this takes no message, so the dimensions this code sets are
     * TripId, Waypoint and Request only.
     */
    fun getLogQSRArrivedButtonAttemptEvent(waypointId: String, tripId: String): Map<String, String> =
            utils.eventBuilder(EventAction.QSRArrivedButtonAttempt.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, utils.isWiFiEnabledText)
                    .build()

    fun getLogQSRArrivedButtonSuccessEvent(waypointId: String, tripId: String): Map<String, String> =
            utils.eventBuilder(EventAction.QSRArrivedButtonSuccess.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId)
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, utils.isWiFiEnabledText)
                    .build()
}
