/*
 * Turns geofence and location-client lifecycle happenings into analytics events: each public
 * method asks the event factory for an event built from its arguments and hands it to
 * AnalyticsHelper.sendEvent. Methods that receive a data holder or a list fan out, sending one
 * event per order ID or per geofence. The created, creation-failed and removal-failed results
 * share one private builder that puts the request ID, geofence type and status code into a single
 * message, and it uses "null data holder" placeholders when no holder is given. The class holds no
 * state beyond its two constructor collaborators, so its methods can be called in any order.
 */
package com.garvotia.driver.analytics

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.Geofence
import com.garvotia.driver.analytics.geofenceLifecycle.GeofenceLifecycleAnalyticsEventFactory
import com.garvotia.driver.model.CreateGeofenceDataHolder
import com.garvotia.driver.model.LogGeofenceDataHolder

/**
 * utils only sends and the factory only builds, so this class decides just how many events go out
 * and which arguments each one carries.
 */
open class GeofenceLifecycleAnalyticsHelper(private val utils: AnalyticsHelper, private val geofenceLifecycleAnalyticsEventFactory: GeofenceLifecycleAnalyticsEventFactory) {

    /**
     * Sends one event per entry in dataHolder.orderIds, and each event carries the holder's
     * waypoint and trip IDs. For example, orderIds [A, B] with requestId r1, type T and status 0
     * gives two events, each with the message "RequestId: r1 type: T status: 0". An empty orderIds
     * list sends nothing, while a null holder sends exactly one event with placeholders.
     */
    private fun logGeofenceResultEvent(requestId: String, status: Status, dataHolder: LogGeofenceDataHolder?, action: GeofenceLifecycleAnalyticsEventFactory.EventAction) {
        if (dataHolder != null) {
            for (orderId in dataHolder.orderIds) {
                // The factory receives the waypoint, then the order, then the trip. The other
                // factory calls in this class pass waypoint, trip, order, so keep this order when
                // editing.
                val logGeofenceCreatedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceResultEvent(GeofenceLifecycleAnalyticsEventFactory.EventCategory.GeofenceLifecycle,
                        action,
                        dataHolder.waypointId,
                        orderId, dataHolder.tripId, "RequestId: " + requestId + " type: " + dataHolder.geofenceType + " status: " + status.statusCode)
                utils.sendEvent(logGeofenceCreatedEvent)
            }
        } else {
            // The fallback still records the result, with the placeholder in the waypoint, order
            // and trip slots and as the type in the message.
            val logGeofenceCreatedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceResultEvent(GeofenceLifecycleAnalyticsEventFactory.EventCategory.GeofenceLifecycle,
                    action,
                    "null data holder", "null data holder", "null data holder", "RequestId: " + requestId + " type: null data holder status: " + status.statusCode)
            utils.sendEvent(logGeofenceCreatedEvent)
        }
    }

    /**
     * A success has no caller-supplied Status, so one is built with code 0, which
     * CommonStatusCodes defines as SUCCESS. The message therefore ends in "status: 0".
     */
    fun logGeofenceCreated(requestId: String, dataHolder: LogGeofenceDataHolder?) {
        val status = Status(0)
        logGeofenceResultEvent(requestId, status, dataHolder, GeofenceLifecycleAnalyticsEventFactory.EventAction.GeofenceCreated)
    }

    /**
     * Only the action differs from logGeofenceCreated. Here the caller's status code is the one
     * that ends up in the message.
     */
    fun logGeofenceCreationFailed(requestId: String, status: Status, dataHolder: LogGeofenceDataHolder?) {
        logGeofenceResultEvent(requestId, status, dataHolder, GeofenceLifecycleAnalyticsEventFactory.EventAction.GeofenceCreationFailed)
    }

    fun logGeofenceEvent(waypointId: String, tripId: String, orderId: String, message: String) {
        val logGeofenceEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceEvent(waypointId, tripId, orderId, message)
        utils.sendEvent(logGeofenceEvent)
    }

    /**
     * Sends one error event per geofence, keyed by its requestId, and every event shares the same
     * errorCode. A null list sends one event with "not provided" as the ID, while an empty list
     * sends none.
     */
    fun logGeofenceEventHasError(geofences: List<Geofence>?, errorCode: Int) {
        if (geofences != null) {
            for (geofence in geofences) {
                val logGeofenceEventHasErrorEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceEventHasErrorEvent(geofence.requestId, errorCode)
                utils.sendEvent(logGeofenceEventHasErrorEvent)
            }
        } else {
            val logGeofenceEventHasErrorEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceEventHasErrorEvent("not provided", errorCode)
            utils.sendEvent(logGeofenceEventHasErrorEvent)
        }

    }

    fun logGeofenceEventIsNull() {
        val logGeofenceEventIsNullEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceEventIsNullEvent()
        utils.sendEvent(logGeofenceEventIsNullEvent)
    }

    /**
     * Sends one triggered event per geofence requestId. The list is non-null by type, and an empty
     * list sends nothing.
     */
    fun logGeofenceEventTriggered(geofenceList: List<Geofence>) {
        for (geofence in geofenceList) {
            val logGeofenceEventTriggeredEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceEventTriggeredEvent(geofence.requestId)
            utils.sendEvent(logGeofenceEventTriggeredEvent)
        }
    }

    fun logGeofenceKeyMissing(requestId: String, message: String) {
        val logGeofenceKeyMissingEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceKeyMissingEvent(requestId, message)
        utils.sendEvent(logGeofenceKeyMissingEvent)
    }

    /**
     * The nested loop sends one event per order ID of each holder, so holders with three and one
     * orders send four events, all with the same message. A holder with no order IDs adds none.
     */
    fun logGeofenceNotCreatedClientNotConnected(createGeofenceDataHolders: List<CreateGeofenceDataHolder>, message: String) {

        for (dataHolder in createGeofenceDataHolders) {
            for (orderId in dataHolder.orderIds) {
                val logGeofenceNotCreatedClientNotConnectedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceNotCreatedClientNotConnectedEvent(dataHolder.waypointId,
                        dataHolder.tripId,
                        orderId,
                        message)
                utils.sendEvent(logGeofenceNotCreatedClientNotConnectedEvent)
            }
        }
    }

    /**
     * Each entry is passed to the factory as its only ID argument, so each entry yields one event
     * with the shared message.
     */
    fun logGeofenceNotRemovedClientNotConnected(removeThese: List<String>, message: String) {
        for (removeTrip in removeThese) {
            val logGeofenceNotRemovedClientNotConnectedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceNotRemovedClientNotConnectedEvent(removeTrip, message)
            utils.sendEvent(logGeofenceNotRemovedClientNotConnectedEvent)
        }
    }

    /**
     * This goes through the shared builder with the removal-failed action, so its message and
     * per-order fan-out match creation failures.
     */
    fun logGeofenceRemovalFailed(requestId: String, status: Status, dataHolder: LogGeofenceDataHolder?) {
        logGeofenceResultEvent(requestId, status, dataHolder, GeofenceLifecycleAnalyticsEventFactory.EventAction.GeofenceRemovalFailed)
    }

    /**
     * This builds its own message instead of using the shared builder, in the form "RequestId: r1,
     * Type: T" with no status code. The per-order fan-out and the null-holder fallback behave like
     * the shared builder.
     */
    fun logGeofenceRemoved(requestId: String, dataHolder: LogGeofenceDataHolder?) {
        if (dataHolder != null) {
            for (orderId in dataHolder.orderIds) {
                val logGeofenceRemovedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceRemovedEvent(dataHolder.waypointId,
                        dataHolder.tripId,
                        orderId,
                        "RequestId: $requestId, Type: ${dataHolder.geofenceType}")

                // Send an event for each orderId
                utils.sendEvent(logGeofenceRemovedEvent)
            }

        } else {
            val logGeofenceRemovedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGeofenceRemovedEvent("null data holder", "null data holder", "null data holder",
                    "RequestId: $requestId, Type: null data holder")
            utils.sendEvent(logGeofenceRemovedEvent)
        }
    }

    /**
     * Each Google API client method from here to logGoogleApiClientIsNull forwards only its
     * message to the matching factory method and sends one event.
     */
    fun logGoogleApiClientConnected(message: String) {
        val logGoogleApiClientConnectedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGoogleApiClientConnectedEvent(message)
        utils.sendEvent(logGoogleApiClientConnectedEvent)
    }

    fun logGoogleApiClientConnecting(message: String) {
        val logGoogleApiClientConnectingEvent = geofenceLifecycleAnalyticsEventFactory.getLogGoogleApiClientConnectingEvent(message)
        utils.sendEvent(logGoogleApiClientConnectingEvent)
    }

    fun logGoogleApiClientConnectingAfterPlayServiceUpdate(message: String) {
        val logGoogleApiClientConnectingAfterPlayServiceUpdateEvent = geofenceLifecycleAnalyticsEventFactory.getLogGoogleApiClientConnectingAfterPlayServiceUpdateEvent(message)
        utils.sendEvent(logGoogleApiClientConnectingAfterPlayServiceUpdateEvent)
    }

    fun logGoogleApiClientConnectionFailed(message: String) {
        val logGoogleApiClientConnectionFailedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGoogleApiClientConnectionFailedEvent(message)
        utils.sendEvent(logGoogleApiClientConnectionFailedEvent)
    }

    fun logGoogleApiClientConnectionIsSuspended(message: String) {
        val logGoogleApiClientConnectionIsSuspendedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGoogleApiClientConnectionIsSuspendedEvent(message)
        utils.sendEvent(logGoogleApiClientConnectionIsSuspendedEvent)
    }

    fun logGoogleApiClientDisconnected(message: String) {
        val logGoogleApiClientDisconnectedEvent = geofenceLifecycleAnalyticsEventFactory.getLogGoogleApiClientDisconnectedEvent(message)
        utils.sendEvent(logGoogleApiClientDisconnectedEvent)
    }

    fun logGoogleApiClientIsNull(message: String) {
        val logGoogleApiClientIsNullEvent = geofenceLifecycleAnalyticsEventFactory.getLogGoogleApiClientIsNullEvent(message)
        utils.sendEvent(logGoogleApiClientIsNullEvent)
    }

    /**
     * The location-update methods also send one event each, and only the failure variant adds an
     * error code alongside the message.
     */
    fun logLocationUpdateRequest(message: String) {
        val logLocationUpdateRequestEvent = geofenceLifecycleAnalyticsEventFactory.getLogLocationUpdateRequestEvent(message)
        utils.sendEvent(logLocationUpdateRequestEvent)
    }

    fun logLocationUpdateRequestFail(errorCode: Int, message: String) {
        val logLocationUpdateRequestFailEvent = geofenceLifecycleAnalyticsEventFactory.getLogLocationUpdateRequestFailEvent(errorCode, message)
        utils.sendEvent(logLocationUpdateRequestFailEvent)
    }

    fun logLocationUpdateRequestSuccess(message: String) {
        val logLocationUpdateRequestSuccessEvent = geofenceLifecycleAnalyticsEventFactory.getLogLocationUpdateRequestSuccessEvent(message)
        utils.sendEvent(logLocationUpdateRequestSuccessEvent)
    }

    /**
     * Sends a single event for a waypoint and trip, with no per-order fan-out.
     */
    fun logManualCheckForQsrGeofence(waypointId: String, tripId: String) {
        val logManualCheckForQsrGeofenceEvent = geofenceLifecycleAnalyticsEventFactory.getLogManualCheckForQsrGeofenceEvent(waypointId, tripId)
        utils.sendEvent(logManualCheckForQsrGeofenceEvent)
    }

    fun logManualCheckForQsrGeofenceFailedWaypointNotFound(waypointId: String) {
        val logManualCheckForQsrGeofenceFailedWaypointNotFoundEvent = geofenceLifecycleAnalyticsEventFactory.getLogManualCheckForQsrGeofenceFailedWaypointNotFoundEvent(waypointId)
        utils.sendEvent(logManualCheckForQsrGeofenceFailedWaypointNotFoundEvent)
    }

    fun logManualQsrGeofenceFailedToSaveWaypointNotFound(tripId: String) {
        val logManualQsrGeofenceFailedToSaveWaypointNotFoundEvent = geofenceLifecycleAnalyticsEventFactory.getLogManualQsrGeofenceFailedToSaveWaypointNotFoundEvent(tripId)
        utils.sendEvent(logManualQsrGeofenceFailedToSaveWaypointNotFoundEvent)
    }

    /**
     * Sends a single event because the caller supplies one order ID, unlike the holder-based
     * methods that loop over order IDs.
     */
    fun logQSRGeofenceEvent(waypointId: String, tripId: String, orderId: String, message: String) {
        val logQSRGeofenceEvent = geofenceLifecycleAnalyticsEventFactory.getLogQSRGeofenceEvent(waypointId, tripId, orderId, message)
        utils.sendEvent(logQSRGeofenceEvent)
    }
}
