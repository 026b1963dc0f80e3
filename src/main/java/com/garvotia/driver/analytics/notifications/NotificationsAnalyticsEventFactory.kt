/*
 * Builds analytics event maps for driver notifications: arrival-time prompts, arrival-range
 * dialogs, geofence arrival checks, trip offers, clock-in pushes and network failures. Most
 * methods pick an id from the nested EventAction enum and pass it to the shared AnalyticsHelper's
 * event builder. They then attach custom dimensions (trip, order, waypoint, message, request) and
 * sometimes a label, and return the built map of string keys to string values. The two suspend
 * methods instead wrap a caller-supplied parameter map in a KinesisEvent through the helper and
 * set notification fields on it. The factory keeps no state beyond the helper, so its methods need
 * no call order.
 */
package com.garvotia.driver.analytics.notifications

import com.android.volley.VolleyError
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.model.KinesisEvent
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.notification.PushNotificationReceiver

/**
 * This Class is responsible for generating Map of analytics event codes to properties
 */
class NotificationsAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * The arrival estimate becomes the event label as its decimal text, so 1500 gives "1500". A
     * null trip or delivery id becomes an empty string, so the dimension is still present.
     */
    fun getLogArrivalTimePickupShownEvent(tripId: String?, deliveryId: String?, arrivalEstimate: Long): Map<String, String> = utils
        .eventBuilder(EventAction.ArrivalTimePickupShown.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
        .setLabel("$arrivalEstimate").build()

    fun getLogArrivalTimeDropoffShownEvent(tripId: String?, deliveryId: String?, arrivalEstimate: Long): Map<String, String> = utils
        .eventBuilder(EventAction.ArrivalTimeDropoffShown.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
        .setLabel("$arrivalEstimate").build()

    /**
     * Retry and cancel events for pickup and dropoff carry only the trip and order dimensions,
     * with no label; the four methods differ only in the EventAction id they use.
     */
    fun getLogArrivalTimePickupRetryEvent(tripId: String?, deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.ArrivalTimePickupRetry.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()

    fun getLogArrivalTimeDropoffRetryEvent(tripId: String?, deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.ArrivalTimeDropoffRetry.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()

    fun getLogArrivalTimePickupCancelEvent(tripId: String?, deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.ArrivalTimePickupCancel.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()

    fun getLogArrivalTimeDropoffCancelEvent(tripId: String?, deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.ArrivalTimeDropoffCancel.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()

    /**
     * Each entry's id is the event name string handed to the analytics helper's event builder, so
     * renaming an entry is harmless but changing its id changes what gets recorded.
     */
    enum class EventAction(val id: String) {
        ArrivalTimePickupShown("arrival_time_pickup_shown"),
        ArrivalTimeDropoffShown("arrival_time_dropoff_shown"),
        ArrivalTimePickupRetry("arrival_time_pickup_retry"),
        ArrivalTimeDropoffRetry("arrival_time_dropoff_retry"),
        ArrivalTimePickupCancel("arrival_time_pickup_cancel"),
        ArrivalTimeDropoffCancel("arrival_time_dropoff_cancel"),
        LocalOfferNotificationCreated("local_trip_offer_notification_created"),
        OfferNotificationReceivedFromServer("trip_offer_notification_received_from_server"),
        OfferUnassignedModal("offer_unassigned_modal"),
        OutOfBoundsNotification("push_out-of-region_impression"),
        OutOfBoundsDetails("push_out-of-region_details"),
        ArrivalRangeRetryPickupShown("arrival_range_pickup_shown"),
        ArrivalRangeRetryDeliveryShown("arrival_range_delivery_shown"),
        ArrivalRangeRetryPickupCancel("arrival_range_pickup_cancel"),
        ArrivalRangeRetryPickupRetry("arrival_range_pickup_retry"),
        ArrivalRangeRetryDeliveryCancel("arrival_range_delivery_cancel"),
        ArrivalRangeRetryDeliveryRetry("arrival_range_delivery_retry"),
        ArrivalRangeConfirmPickupShown("arrival_range_pickup_confirm_shown"),
        ArrivalRangeConfirmDeliveryShown("arrival_range_delivery_confirm_shown"),
        ArrivalRangeConfirmPickupCancel("arrival_range_pickup_confirm_cancel"),
        ArrivalRangeConfirmPickupConfirm("arrival_range_pickup_confirm_confirm"),
        ArrivalRangeConfirmDeliveryCancel("arrival_range_delivery_confirm_cancel"),
        ArrivalRangeConfirmDeliveryConfirm("arrival_range_delivery_confirm_confirm"),
        BlockStartPushView("block_start_push_view"),
        MarketHoursClockOutPushView("market_hours_clock_out_push_view"),
        LocalReadyForPickupImpression("local_ready_for_pickup_impression"),
        NonScheduledClockInPushView("non_scheduled_clock_in_push_view"),
        NonScheduledClockInActionSuccess("non_scheduled_clock_in_push_action_success"),
        NonScheduledClockInWithinTimeLimit("non_scheduled_clock_in_within_time_out_minutes_of_receiving_push"),
        NonScheduledClockInActionFail("non_scheduled_clock_in_push_action_fail"),
        InvalidFCMTokenUpdateRequest("invalid_fcm_token_update"),
        NetworkErrorRequestId("network_error"),
        JustInTimeReadyForPickupImpression("jit_ready_for_pickup_impression"),
        PushNotificationReceived("remote_notification_received"),
        EnteredArrivalGeofenceTooEarly("entered_arrival_geofence_too_early"),
        GeofenceArrivalEstimateMissing("geofence_arrival_estimate_missing"),
        PunchInLinkClick("punch_in_link_click")
    }

    //region misc
    fun generateNetworkErrorMessage(error: VolleyError?): String? {
        // A null error yields null rather than a message; getLogNetworkFailureEvent turns that
        // into its own fallback text.
        if (error == null) {
            return null
        }

        // With status 503 and a gh-request-id header of "abc", the result is "code=503
        // gh-request-id=abc". With no network response it is "code=code N/A
        // gh-request-id=unavailable".
        val networkResponse = error.networkResponse
        return "code=" + (networkResponse?.statusCode?.toString() ?: "code N/A") +
                " gh-request-id=" +
                (error.networkResponse?.headers?.get("gh-request-id") ?: "unavailable").toString()
    }
    //endregion

    fun getLogLocalPushNotificationCreatedForTripOfferEvent(tripId: String): Map<String, String> = utils
        .eventBuilder(EventAction.LocalOfferNotificationCreated.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId)
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "onCall=${utils.isCallActive}")
        .build()

    /**
     * The onCall value is read from the helper when the event is built, so it reflects call state
     * at that moment, giving for example "onCall=true".
     */
    fun getLogOfferNotificationReceivedFromServerEvent(tripId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.OfferNotificationReceivedFromServer.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "onCall=${utils.isCallActive}")
        .build()

    /**
     * The notification id is recorded under the trip-id dimension, and a null id or message
     * becomes an empty string.
     */
    fun getLogOfferUnassignedEvent(
        notificationId: String?,
        msg: String?
    ): Map<String, String> = utils
        .eventBuilder(EventAction.OfferUnassignedModal.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, notificationId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, msg ?: "")
        .build()

    /**
     * The message combines the waypoint type's string form with the minimum arrival time, for
     * example "PICKUP minArrivalTime=1700000000" when the type prints as PICKUP.
     */
    fun getLogEnteredArrivalGeofenceTooEarlyEvent(
        waypointType: WaypointType,
        orderId: String?,
        minArrivalTime: Long
    ): Map<String, String> = utils
        .eventBuilder(EventAction.EnteredArrivalGeofenceTooEarly.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "$waypointType minArrivalTime=$minArrivalTime")
        .build()

    /**
     * Only the waypoint type's string form goes in the message; no time value is attached.
     */
    fun getLogGeofenceArrivalEstimateMissingEvent(orderId: String?, waypointType: WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.GeofenceArrivalEstimateMissing.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, waypointType.toString())
        .build()

    /**
     * These push impression and detail events carry only their action id, with no dimensions.
     */
    fun getLogOutOfBoundsNotificationEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.OutOfBoundsNotification.id).build()

    fun getLogOutOfBoundsDetailsEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.OutOfBoundsDetails.id).build()

    /**
     * The radius goes into the message dimension through Double.toString, so 150 gives "150.0".
     * Null ids become empty strings.
     */
    fun getLogArrivalRangeDialogShownEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        arrivalRangeRadius: Double
    ): Map<String, String> {
        // The pickup flag alone selects the pickup or delivery variant of the shown event.
        val action = if (isPickup) {
            EventAction.ArrivalRangeRetryPickupShown
        } else {
            EventAction.ArrivalRangeRetryDeliveryShown
        }

        return utils
            .eventBuilder(action.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, arrivalRangeRadius.toString())
            .build()
    }

    /**
     * Shares its dimensions with getLogArrivalRangeDialogShownEvent; only the action differs,
     * chosen from both flags.
     */
    fun getLogArrivalRangeDialogActionEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        positiveAction: Boolean,
        arrivalRangeRadius: Double
    ): Map<String, String> {
        // The four conditions cover every combination of the two flags, so the else branch is
        // never reached. For example, isPickup false with positiveAction true selects the delivery
        // retry action.
        val action = when {
            isPickup && positiveAction -> EventAction.ArrivalRangeRetryPickupRetry
            isPickup && !positiveAction -> EventAction.ArrivalRangeRetryPickupCancel
            !isPickup && positiveAction -> EventAction.ArrivalRangeRetryDeliveryRetry
            !isPickup && !positiveAction -> EventAction.ArrivalRangeRetryDeliveryCancel
            else -> throw NoWhenBranchMatchedException()
        }

        return utils
            .eventBuilder(action.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, arrivalRangeRadius.toString())
            .build()
    }

    /**
     * Mirrors getLogArrivalRangeDialogShownEvent but uses the confirm-dialog actions; the
     * dimensions and radius formatting are the same.
     */
    fun getLogArrivalRangeConfirmDialogShownEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        arrivalRangeRadius: Double
    ): Map<String, String> {
        val action = if (isPickup) {
            EventAction.ArrivalRangeConfirmPickupShown
        } else {
            EventAction.ArrivalRangeConfirmDeliveryShown
        }

        return utils
            .eventBuilder(action.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, arrivalRangeRadius.toString())
            .build()
    }

    /**
     * Action events for the confirm dialog use the same four-way choice as
     * getLogArrivalRangeDialogActionEvent, with confirm in place of positiveAction.
     */
    fun getLogArrivalRangeConfirmDialogActionEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        confirm: Boolean,
        arrivalRangeRadius: Double
    ): Map<String, String> {
        // As above, every flag pair matches one branch, so isPickup true with confirm false
        // selects the pickup cancel action.
        val action = when {
            isPickup && confirm -> EventAction.ArrivalRangeConfirmPickupConfirm
            isPickup && !confirm -> EventAction.ArrivalRangeConfirmPickupCancel
            !isPickup && confirm -> EventAction.ArrivalRangeConfirmDeliveryConfirm
            !isPickup && !confirm -> EventAction.ArrivalRangeConfirmDeliveryCancel
            else -> throw NoWhenBranchMatchedException()
        }

        return utils
            .eventBuilder(action.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, arrivalRangeRadius.toString())
            .build()
    }

    /**
     * Block-start, punch-in and market-hours clock-out events carry only their action id.
     */
    fun getLogBlockStartPushViewEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.BlockStartPushView.id).build()

    fun getLogPunchInLinkClickEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.PunchInLinkClick.id).build()

    fun getLogMarketHoursClockOutPushViewEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.MarketHoursClockOutPushView.id).build()

    /**
     * The free-form message and trip id pass through unchanged, with null mapped to an empty
     * string.
     */
    fun getLogLocalReadyForPickupImpressionEvent(tripId: String?, message: String?): Map<String, String> = utils
        .eventBuilder(EventAction.LocalReadyForPickupImpression.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message ?: "")
        .build()

    /**
     * Adds a waypoint dimension on top of the trip and message dimensions used by the local
     * ready-for-pickup event.
     */
    fun getLogJustInTimeReadyForPickupImpressionEvent(tripId: String?, waypointId: String?, message: String?): Map<String, String> = utils
        .eventBuilder(EventAction.JustInTimeReadyForPickupImpression.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .build()

    /**
     * Records that the non-scheduled clock-in push was viewed; the Kinesis counterpart below
     * carries the notification details.
     */
    fun getLogNonScheduledToggleOnReceivedEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.NonScheduledClockInPushView.id).build()

    /**
     * Suspends while the helper builds a KinesisEvent from the caller's parameter map. The event
     * is then given the non-scheduled toggle-on category and the supplied notification id and send
     * time before it is returned.
     */
    suspend fun getLogNonScheduledToggleOnEventKinesis(
        params: Map<String, String>,
        notificationId: String,
        timeSent: String
    ): KinesisEvent = utils
        .buildKinesisEvent(params)
        .apply {
            // The category comes from the receiver's constant rather than from params, so every
            // event built here has the same category.
            setNotificationCategory(PushNotificationReceiver.PUSH_NON_SCHEDULED_TOGGLE_ON)
            this.setNotificationId(notificationId)
            this.setTimeSent(timeSent)
            toString()
        }

    /**
     * Clock-in failure, success and within-time-limit events have no dimensions; callers choose
     * which outcome to log.
     */
    fun getLogKinesisClockInFailEvent(): Map<String, String> = utils.eventBuilder(EventAction.NonScheduledClockInActionFail.id).build()

    fun getLogKinesisClockInSuccessEvent(): Map<String, String> = utils.eventBuilder(EventAction.NonScheduledClockInActionSuccess.id).build()

    fun getLogKinesisClockInWithinTimeLimitEvent(): Map<String, String> = utils.eventBuilder(EventAction.NonScheduledClockInWithinTimeLimit.id).build()

    /**
     * Records an invalid token update request with no further detail.
     */
    fun getLogInvalidFcmTokenUpdateRequestEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.InvalidFCMTokenUpdateRequest.id).build()

    /**
     * Builds the network error event from the error text and the request description, then adds a
     * raw status code entry when a response exists.
     */
    fun getLogNetworkFailureEvent(error: VolleyError?, requestType: String, requestUrl: String): Map<String, String> {
        // Falls back to "null volley error" only when the error itself is null. A non-null error
        // with no response still gets the "code N/A" message from generateNetworkErrorMessage.
        val message = generateNetworkErrorMessage(error) ?: "null volley error"
        return utils
            .eventBuilder(EventAction.NetworkErrorRequestId.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, "$requestType: $requestUrl")
            .build()
            .apply {
                // The built map must be mutable for this put to work. The "statusCode" key is
                // added outside the dimension scheme, so a 404 response adds statusCode "404" next
                // to the message.
                if (error?.networkResponse != null) {
                    put("statusCode", error.networkResponse.statusCode.toString())
                }
            }
    }

    /**
     * The analytics-side record of a received push carries only its action id; the details go to
     * the Kinesis event built below.
     */
    fun getLogPushNotificationReceivedGA(): Map<String, String> = utils
        .eventBuilder(EventAction.PushNotificationReceived.id)
        .build()

    /**
     * Suspends while the helper builds a KinesisEvent from params. It then copies the message,
     * category, notification id, send time and trip id onto the event, each of which may be null.
     */
    suspend fun getLogPushNotificationReceivedKinesis(
        params: Map<String, String>,
        message: String?,
        notificationId: String?,
        notificationCategory: String?,
        tripId: String?,
        timeSent: String?,
        isDeprioritized: Boolean
    ): KinesisEvent = utils
        .buildKinesisEvent(params)
        .apply {
            this.setMessage(message)
            this.setNotificationCategory(notificationCategory)
            this.setNotificationId(notificationId)
            this.setTimeSent(timeSent)
            this.setTripId(tripId)
            // The de-prioritized flag is stored in the request field as text, for example "FCM
            // De-prioritized: true".
            setRequest("FCM De-prioritized: $isDeprioritized")
            toString()
        }
}
