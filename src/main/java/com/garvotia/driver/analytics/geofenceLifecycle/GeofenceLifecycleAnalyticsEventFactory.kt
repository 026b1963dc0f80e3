/*
 * Builds analytics event payloads that trace geofence setup and location-client connection, as
 * well as geofence triggers, removals and failures. Each method starts a builder from the injected
 * AnalyticsHelper with one EventAction id, attaches zero or more custom dimensions (message,
 * waypoint, trip, order) and returns the built Map<String, String>. The factory keeps no state
 * besides that helper, so methods can be called in any order and each call yields an independent
 * map. Several methods fold extra values such as request ids or error codes into the single
 * Message dimension as formatted text.
 */
package com.garvotia.driver.analytics.geofenceLifecycle

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.Message
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.OrderId
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.TripId
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.Waypoint

/**
 * All output goes through utils.eventBuilder, so the keys and any fixed fields in each returned
 * map are decided by AnalyticsHelper, not here.
 */
class GeofenceLifecycleAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Its only use in the shown code is as the type of the first parameter of
     * getLogGeofenceResultEvent.
     */
    enum class EventCategory(val id: String) {
        GeofenceLifecycle("geofence_lifecycle_event")
    }

    /**
     * Each id string is what gets handed to eventBuilder, so changing one changes the event
     * identifier reported for that action. GeofenceCreated and GeofenceRemovalFailed have no
     * dedicated method here and reach the builder only through getLogGeofenceResultEvent.
     */
    enum class EventAction(val id:String) {
        QSRGeofenceEvent("driver_triggered_qsr_geofence_event"),
        GoogleApiClientConnecting("google_api_client_CONNECTING"),
        GoogleApiClientConnectingAfterPlayServiceUpdate("google_api_client_CONNECTING_AFTER_PLAY_SERVICE_UPDATE"),
        GoogleApiClientConnected("google_api_client_CONNECTED_SUCCESSFULLY"),
        GoogleApiClientDisconnected("google_api_client_DISCONNECTED"),
        GoogleApiClientConnectionSuspended("google_api_client_CONNECTION_SUSPENDED"),
        GoogleApiClientConnectionFailed("google_api_client_CONNECTION_FAILED"),
        GoogleApiClientIsNull("google_api_client_IS_NULL"),
        RequestingLocationUpdates("fused_location_api_REQUESTING_LOCATION_UPDATES"),
        LocationUpdateRequestSuccessful("fused_location_api_LOCATION_UPDATE_REQUEST_SUCCESSFUL"),
        LocationUpdateRequestFailed("fused_location_api_LOCATION_UPDATE_REQUEST_FAILED"),
        GeofenceCreated("geofence_CREATED"),
        GeofenceCreationFailed("geofence_CREATION_FAILED"),
        GeofenceRemoved("geofence_REMOVED"),
        GeofenceRemovalFailed("geofence_REMOVAL_FAILED"),
        GeofenceNotRemovedClientDisconnected("geofence_NOT_REMOVED_CLIENT_DISCONNECTED"),
        GeofenceHandlerGeofenceEventIsNull("geofence_handler_GEOFENCE_EVENT_IS_NULL"),
        GeofenceHandlerGeofenceEventHasError("geofence_handler_GEOFENCE_EVENT_HAS_ERROR"),
        GeofenceHandlerGeofenceEventTriggered("geofence_handler_GEOFENCE_EVENT_TRIGGERED"),
        GeofenceHandlerGeofenceKeyMissing("geofence_handler_GEOFENCE_ID_NOT_FOUND_IN_MAP"),
        GeofenceManualQsrCheckFailed("geofence_MANUAL_QSR_GEOFENCE_FAILED_WAYPOINT_NOT_IN_TRIP_CACHE"),
        GeofenceManualQsrSaveFailed("geofence__MANUAL_QSR_GEOFENCE_CREATION_FAILED_WAYPOINT_NOT_IN_TRIP_CACHE"),
        GeofenceEvent("driver_triggered_geofence_event")
    }

    /**
     * Attaches message, waypoint, trip and order dimensions. It has the same shape as
     * getLogGeofenceEvent and differs only in the action id.
     */
    fun getLogQSRGeofenceEvent(waypointId: String, tripId: String, orderId: String, message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.QSRGeofenceEvent.id
        )
            .setCustomDimension(Message.id, message)
            .setCustomDimension(Waypoint.id, waypointId)
            .setCustomDimension(TripId.id, tripId)
            .setCustomDimension(OrderId.id, orderId)
            .build()
    }

    /**
     * Generic counterpart of the QSR event: same four dimensions under the GeofenceEvent action
     * id.
     */
    fun getLogGeofenceEvent(waypointId: String, tripId: String, orderId: String, message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceEvent.id
        )
            .setCustomDimension(Message.id, message)
            .setCustomDimension(Waypoint.id, waypointId)
            .setCustomDimension(TripId.id, tripId)
            .setCustomDimension(OrderId.id, orderId)
            .build()
    }

    /**
     * This method and the message-only builders that follow up to the successful location request
     * each pass the caller's message unchanged as the sole Message dimension. They differ only in
     * the action id.
     */
    fun getLogGoogleApiClientConnectingEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GoogleApiClientConnecting.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogGoogleApiClientConnectingAfterPlayServiceUpdateEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GoogleApiClientConnectingAfterPlayServiceUpdate.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogGoogleApiClientConnectedEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GoogleApiClientConnected.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogGoogleApiClientDisconnectedEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GoogleApiClientDisconnected.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogGoogleApiClientConnectionIsSuspendedEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GoogleApiClientConnectionSuspended.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogGoogleApiClientConnectionFailedEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GoogleApiClientConnectionFailed.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogGoogleApiClientIsNullEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GoogleApiClientIsNull.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogLocationUpdateRequestEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.RequestingLocationUpdates.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    fun getLogLocationUpdateRequestSuccessEvent(message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.LocationUpdateRequestSuccessful.id
        )
            .setCustomDimension(Message.id, message)
            .build()
    }

    /**
     * The error code has no dimension of its own and is merged into Message. For example,
     * errorCode 7 and message "timeout" give "ErrorCode: 7, Message: timeout".
     */
    fun getLogLocationUpdateRequestFailEvent(errorCode: Int, message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.LocationUpdateRequestFailed.id
        )
            .setCustomDimension(Message.id, "ErrorCode: $errorCode, Message: $message")
            .build()
    }

    /**
     * Reports under the generic GeofenceCreationFailed action id, so the not-connected reason is
     * visible only if the caller puts it in message.
     */
    fun getLogGeofenceNotCreatedClientNotConnectedEvent(waypointId: String, tripId: String, orderId: String, message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceCreationFailed.id
        )
            .setCustomDimension(Waypoint.id, waypointId)
            .setCustomDimension(TripId.id, tripId)
            .setCustomDimension(OrderId.id, orderId)
            .setCustomDimension(Message.id, message)
            .build()
    }

    /**
     * Carries the same four dimensions as creation failure, but under the GeofenceRemoved action.
     */
    fun getLogGeofenceRemovedEvent(waypointId: String, tripId: String, orderId: String, message: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceRemoved.id
        )
            .setCustomDimension(Waypoint.id, waypointId)
            .setCustomDimension(TripId.id, tripId)
            .setCustomDimension(OrderId.id, orderId)
            .setCustomDimension(Message.id, message)
            .build()
    }

    /**
     * Only a request id is available here, not waypoint or trip, so it is embedded in Message. For
     * example, "g-1" and "client off" give "RequestId: g-1, Message: client off".
     */
    fun getLogGeofenceNotRemovedClientNotConnectedEvent(requestId: String, message: String):  Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceNotRemovedClientDisconnected.id
        )
            .setCustomDimension(Message.id, "RequestId: $requestId, Message: $message")
            .build()
    }

    /**
     * Produces an event carrying only the action id, with no custom dimensions at all.
     */
    fun getLogGeofenceEventIsNullEvent(): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceHandlerGeofenceEventIsNull.id
        ).build()
    }

    /**
     * Unlike the location failure text there is no comma between the parts. For example, "g-1"
     * with code 1000 gives "RequestId: g-1 ErrorCode: 1000".
     */
    fun getLogGeofenceEventHasErrorEvent(requestId: String, errorCode: Int):  Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceHandlerGeofenceEventHasError.id
        )
            .setCustomDimension(Message.id, "RequestId: $requestId ErrorCode: $errorCode")
            .build()
    }

    /**
     * Logs only the triggering request id, wrapped as "RequestId: <id>" in Message.
     */
    fun getLogGeofenceEventTriggeredEvent(requestId: String): Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceHandlerGeofenceEventTriggered.id
        )
            .setCustomDimension(Message.id, "RequestId: $requestId")
            .build()
    }

    /**
     * The message argument is printed after the "KnownKeys:" label, so callers are expected to
     * pass the known map keys rendered as text. For example, "g-9" and "[g-1, g-2]" give
     * "RequestId: g-9 KnownKeys: [g-1, g-2]".
     */
    fun getLogGeofenceKeyMissingEvent(requestId: String, message: String):  Map<String, String> {
        return utils.eventBuilder(
            EventAction.GeofenceHandlerGeofenceKeyMissing.id
        )
            .setCustomDimension(Message.id, "RequestId: $requestId KnownKeys: $message")
            .build()
    }

    /**
     * Lets the caller choose any EventAction, which is the only way actions without a dedicated
     * method get logged. Note that orderId comes before tripId in the parameter list, unlike the
     * other four-dimension methods, so positional callers must match this order.
     */
    fun getLogGeofenceResultEvent(eventCategory: EventCategory, eventAction: EventAction, waypointId: String, orderId: String, tripId: String, message: String): Map<String, String> =
        utils.eventBuilder(eventAction.id)
            .setCustomDimension(Waypoint.id, waypointId)
            .setCustomDimension(OrderId.id, orderId)
            .setCustomDimension(TripId.id, tripId)
            .setCustomDimension(Message.id, message)
            .build()

    /**
     * Records the manual QSR check failure with both trip and waypoint dimensions.
     */
    fun getLogManualCheckForQsrGeofenceEvent(waypointId: String, tripId: String): Map<String, String> =
        utils.eventBuilder(EventAction.GeofenceManualQsrCheckFailed.id)
                .setCustomDimension(TripId.id, tripId)
                .setCustomDimension(Waypoint.id, waypointId)
                .build()

    /**
     * Uses the same action id as the method above but omits TripId, so the two events can only be
     * told apart by whether that dimension is present.
     */
    fun getLogManualCheckForQsrGeofenceFailedWaypointNotFoundEvent(waypointId: String): Map<String, String> =
        utils.eventBuilder(EventAction.GeofenceManualQsrCheckFailed.id)
                .setCustomDimension(Waypoint.id, waypointId)
                .build()

    /**
     * The save failure is keyed by trip alone; no waypoint dimension is attached.
     */
    fun getLogManualQsrGeofenceFailedToSaveWaypointNotFoundEvent(tripId: String): Map<String, String> =
        utils.eventBuilder(EventAction.GeofenceManualQsrSaveFailed.id)
                .setCustomDimension(TripId.id, tripId)
                .build()
}
