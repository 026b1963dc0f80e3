/*
 * Turns notification, arrival-time, geofence, network and clock-in happenings into analytics
 * events. Each log method asks NotificationsAnalyticsEventFactory for an event map and passes it
 * to AnalyticsHelper.sendEvent. Some paths also build a second, Kinesis event from the first and
 * store it with saveKinesisEvent. The class is its own CoroutineScope on Dispatchers.IO, so those
 * paths run in the background and the call returns at once. The non-scheduled clock-in flow shares
 * state through AppDataStore: logNonScheduledToggleOnReceived stores the clock-in data, and the
 * later clock-in success and failure calls read it back, check its timeOut and, on success within
 * the window, clear it.
 */
package com.garvotia.driver.analytics

import com.android.volley.VolleyError
import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.notifications.NotificationsAnalyticsEventFactory
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.notification.NonScheduledDriverClockInData
import com.garvotia.driver.preferences.AppDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class NotificationsAnalyticsHelper(
    private val utils: AnalyticsHelper,
    internal val notificationsAnalyticsEventFactory: NotificationsAnalyticsEventFactory,
    internal val appDataStore: AppDataStore
) : CoroutineScope {
    /**
     * The pickup and dropoff variants take the same arguments and differ only in which factory
     * method builds the event. They send it on the caller's thread, with no coroutine.
     */
    fun logArrivalTimePickupShown(tripId: String?, deliveryId: String?, arrivalEstimate: Long) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogArrivalTimePickupShownEvent(tripId, deliveryId, arrivalEstimate))
    }

    fun logArrivalTimeDropoffShown(tripId: String?, deliveryId: String?, arrivalEstimate: Long) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogArrivalTimeDropoffShownEvent(tripId, deliveryId, arrivalEstimate))
    }

    fun logArrivalTimePickupRetry(tripId: String?, deliveryId: String?) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogArrivalTimePickupRetryEvent(tripId, deliveryId))
    }

    fun logArrivalTimeDropoffRetry(tripId: String?, deliveryId: String?) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogArrivalTimeDropoffRetryEvent(tripId, deliveryId))
    }

    fun logArrivalTimePickupCancel(tripId: String?, deliveryId: String?) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogArrivalTimePickupCancelEvent(tripId, deliveryId))
    }

    fun logArrivalTimeDropoffCancel(tripId: String?, deliveryId: String?) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogArrivalTimeDropoffCancelEvent(tripId, deliveryId))
    }


    /**
     * The context holds only Dispatchers.IO and no Job, so each launch starts a coroutine with no
     * parent. Nothing here cancels or waits for these coroutines, so callers cannot tell when an
     * event has been sent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun logJustInTimeReadyForPickupImpression(tripId: String?, waypointId: String?, message: String?) {
        val event = notificationsAnalyticsEventFactory.getLogJustInTimeReadyForPickupImpressionEvent(
            tripId, waypointId, message
        )
        utils.sendEvent(event)
    }

    fun logLocalReadyForPickupImpression(tripId: String?, message: String?) {
        val event = notificationsAnalyticsEventFactory.getLogLocalReadyForPickupImpressionEvent(tripId, message)
        utils.sendEvent(event)
    }

    fun logOfferNotificationReceivedFromServer(tripId: String?) {
        val event = notificationsAnalyticsEventFactory.getLogOfferNotificationReceivedFromServerEvent(tripId)
        utils.sendEvent(event)
    }

    /**
     * Null and empty lists send nothing. Otherwise one event is sent per offer, so three offers
     * give three events, and a repeated offer is logged again.
     */
    fun logLocalPushNotificationCreatedForTripOffer(newOfferIdList: List<Offer>?) {
        if (newOfferIdList?.isNotEmpty() == true) {
            // The lambda destructures each Offer and keeps only its first component, here called
            // tripId, for the event.
            newOfferIdList.forEach { (tripId) ->
                val event =
                    notificationsAnalyticsEventFactory.getLogLocalPushNotificationCreatedForTripOfferEvent(tripId)
                utils.sendEvent(event)
            }
        }
    }

    fun logNetworkFailure(error: VolleyError?, requestType: String, requestUrl: String) {
        val event = notificationsAnalyticsEventFactory.getLogNetworkFailureEvent(
            error,
            requestType,
            requestUrl
        )
        utils.sendEvent(event)
    }

    fun logMarketHoursClockOutPushView() {
        val event = notificationsAnalyticsEventFactory.getLogMarketHoursClockOutPushViewEvent()
        utils.sendEvent(event)
    }

    fun logPunchInLinkClick() {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogPunchInLinkClickEvent())
    }

    fun logBlockStartPushView() {
        val event = notificationsAnalyticsEventFactory.getLogBlockStartPushViewEvent()
        utils.sendEvent(event)
    }

    fun logOutOfBoundsNotification() {
        val event = notificationsAnalyticsEventFactory.getLogOutOfBoundsNotificationEvent()
        utils.sendEvent(event)
    }

    fun logOutOfBoundsDetails() {
        val event = notificationsAnalyticsEventFactory.getLogOutOfBoundsDetailsEvent()
        utils.sendEvent(event)
    }

    fun logInvalidFcmTokenUpdateRequest() {
        val event = notificationsAnalyticsEventFactory.getLogInvalidFcmTokenUpdateRequestEvent()
        utils.sendEvent(event)
    }

    fun logPushNotificationReceived(
        message: String?,
        notificationId: String?,
        notificationCategory: String?,
        tripId: String?,
        timeSent: String?,
        isDeprioritized: Boolean
    ) {
        // Both events are built and stored off the caller's thread. The GA event must be built and
        // sent first because the Kinesis event is derived from it.
        launch {
            val analyticsEvent = notificationsAnalyticsEventFactory.getLogPushNotificationReceivedGA()
            utils.sendEvent(analyticsEvent)
            // The Kinesis event wraps the GA map together with the notification fields, including
            // the isDeprioritized flag.
            val kinesisEvent = notificationsAnalyticsEventFactory.getLogPushNotificationReceivedKinesis(
                analyticsEvent, message, notificationId, notificationCategory, tripId, timeSent, isDeprioritized
            )
            utils.saveKinesisEvent(kinesisEvent)
        }
    }

    /**
     * The waypoint type and the earliest allowed arrival time go straight into the event, with no
     * check here.
     */
    fun logEnteredArrivalGeofenceTooEarly(waypointType: WaypointType, orderId: String?, minArrivalTime: Long) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogEnteredArrivalGeofenceTooEarlyEvent(waypointType, orderId, minArrivalTime))
    }

    fun logGeofenceArrivalEstimateMissing(orderId: String?, waypointType: WaypointType) {
        utils.sendEvent(notificationsAnalyticsEventFactory.getLogGeofenceArrivalEstimateMissingEvent(orderId, waypointType))
    }

    fun logOfferUnassigned(notificationId: String?, msg: String?) {
        val event = notificationsAnalyticsEventFactory.getLogOfferUnassignedEvent(notificationId, msg)
        utils.sendEvent(event)
    }

    /**
     * This and the next three dialog methods forward the same trip, waypoint, order, pickup flag
     * and radius values. The action variants also pass the chosen button as a Boolean.
     */
    fun logArrivalRangeDialogShown(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        arrivalRangeRadius: Double
    ) {
        val event = notificationsAnalyticsEventFactory.getLogArrivalRangeDialogShownEvent(
            tripId,
            waypointId,
            orderId,
            isPickup,
            arrivalRangeRadius
        )
        utils.sendEvent(event)
    }

    fun logArrivalRangeDialogAction(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        positiveAction: Boolean,
        arrivalRangeRadius: Double
    ) {
        val event = notificationsAnalyticsEventFactory.getLogArrivalRangeDialogActionEvent(
            tripId,
            waypointId,
            orderId,
            isPickup,
            positiveAction,
            arrivalRangeRadius
        )
        utils.sendEvent(event)
    }

    fun logArrivalRangeConfirmDialogShown(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        arrivalRangeRadius: Double
    ) {
        val event = notificationsAnalyticsEventFactory.getLogArrivalRangeConfirmDialogShownEvent(
            tripId,
            waypointId,
            orderId,
            isPickup,
            arrivalRangeRadius
        )
        utils.sendEvent(event)
    }

    fun logArrivalRangeConfirmDialogAction(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        confirm: Boolean,
        arrivalRangeRadius: Double
    ) {
        val event = notificationsAnalyticsEventFactory.getLogArrivalRangeConfirmDialogActionEvent(
            tripId,
            waypointId,
            orderId,
            isPickup,
            confirm,
            arrivalRangeRadius
        )
        utils.sendEvent(event)
    }

    fun logNonScheduledToggleOnReceived(data: NonScheduledDriverClockInData?) {
        launch {
            // A null payload stores nothing and logs nothing. Inside the coroutine, async followed
            // at once by await runs the store to completion before the event is built. Data read
            // later through nonScheduledClockInDataFlow therefore reflects this payload.
            data?.let {
                // Store the received clock in data
                async { appDataStore.setNonScheduledClockInData(it) }.await()

                val event = notificationsAnalyticsEventFactory.getLogNonScheduledToggleOnReceivedEvent()
                // The payload is passed on directly, not read back from the store. The send runs
                // in a further coroutine that this one does not wait for.
                logNonScheduledToggleOnEvent(event, it)
            }
        }
    }

    fun logKinesisClockInSuccess(isAutoClockIn: Boolean) {
        launch {
            // first() takes the value the store holds now. If the flow has not emitted yet, it
            // suspends until it does.
            val dataFetchJob = async { appDataStore.nonScheduledClockInDataFlow.first() }
            val data = dataFetchJob.await()
            // Logging and clearing happen only while timeOut is still ahead. A call after timeOut
            // has passed does nothing and leaves the stored data in place.
            if (!TimeHelper.isPastTimestamp(data.timeOut)) {
                // Clock in was successful within the time window
                if (isAutoClockIn) {
                    val event = notificationsAnalyticsEventFactory.getLogKinesisClockInSuccessEvent()
                    logNonScheduledToggleOnEvent(event, data)
                }
                // The within-time-limit event is sent for both automatic and manual clock-ins, so
                // an automatic success sends two events and a manual one sends one. Clearing the
                // data afterwards does not affect these sends, because each has already been
                // handed its own reference to data.
                val event = notificationsAnalyticsEventFactory.getLogKinesisClockInWithinTimeLimitEvent()
                logNonScheduledToggleOnEvent(event, data)
                // Clear clock in time data, nothing else to do now.
                appDataStore.clearNonScheduledClockInData()
            }
        }
    }

    /**
     * Failure never clears the stored data, so a later success call inside the same window still
     * finds it. A manual failure logs nothing.
     */
    fun logKinesisClockInFail(isAutoClockIn: Boolean) {
        launch {
            val dataFetchJob = async { appDataStore.nonScheduledClockInDataFlow.first() }
            val data = dataFetchJob.await()
            // As with success, failures after timeOut are ignored.
            if (!TimeHelper.isPastTimestamp(data.timeOut)) {
                // Clock in failed while still within the time window
                if (isAutoClockIn) {
                    val event = notificationsAnalyticsEventFactory.getLogKinesisClockInFailEvent()
                    logNonScheduledToggleOnEvent(event, data)
                }
            }
        }
    }

    /**
     * Called from coroutines that are already running, it still launches its own coroutine. That
     * keeps the GA send and the Kinesis store together and ordered, while its caller carries on
     * without waiting. The Kinesis event copies the GA map and adds the notificationId and
     * timeSent saved with the clock-in data.
     */
    private fun logNonScheduledToggleOnEvent(
        event: Map<String, String>,
        data: NonScheduledDriverClockInData
    ) {
        launch {
            utils.sendEvent(event)
            val kinesisEvent = notificationsAnalyticsEventFactory.getLogNonScheduledToggleOnEventKinesis(
                event, data.notificationId, data.timeSent
            )
            utils.saveKinesisEvent(kinesisEvent)
        }
    }
}
