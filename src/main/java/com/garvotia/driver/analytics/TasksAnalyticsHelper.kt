/*
 * Turns task and order screen interactions into analytics events. Every method except
 * sendScreenView asks TasksAnalyticsEventFactory to build an event from the ids and flags it
 * receives, then hands that event to AnalyticsHelper.sendEvent in the same call. Nullable ids such
 * as tripId, waypointId, orderId, deliveryId and offerId are forwarded unchanged, so the factory
 * decides what a null id becomes. The class holds only its two constructor collaborators, so the
 * methods can be called in any order and any number of times.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory.BrazeAction
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory.ButtonClickEvent

open class TasksAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val tasksAnalyticsEventFactory: TasksAnalyticsEventFactory
) {
    /**
     * The pickup and dropoff variants differ only in the factory getter they call, and waypointId
     * passes through as given, null included.
     */
    fun logFuturePickupTaskDetails(waypointId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogFuturePickupTaskDetailsEvent(waypointId))
    }

    fun logFutureDropoffTaskDetails(waypointId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogFutureDropoffTaskDetailsEvent(waypointId))
    }

    fun logActiveDeliveriesClick() {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogActiveDeliveriesClickEvent())
    }

    /**
     * Takes the whole Waypoint rather than its ids, so getLogClickDetailsEvent decides which
     * fields end up in the event.
     */
    fun logClickDetails(waypoint: com.garvotia.driver.tasks.model.Waypoint) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogClickDetailsEvent(waypoint))
    }

    fun logShowOrderDetails(tripId: String?, waypointId: String?, orderId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogShowOrderDetailsEvent(tripId, waypointId, orderId))
    }

    /**
     * distance is forwarded as a raw Double with no rounding or unit conversion here, as is
     * distanceFromWaypoint in logMarkedArrivedOutOfRange.
     */
    fun logDeliveredOutsideGeofence(waypointId: String?, distance: Double) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDeliveredOutsideGeofenceEvent(waypointId, distance))
    }

    /**
     * callCare is passed straight through as a Boolean, and this method does not branch on it.
     */
    fun logDepartureDialog(tripId: String?, waypointId: String?, name: String?, callCare: Boolean) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDepartureDialogEvent(tripId, waypointId, name, callCare))
    }

    /**
     * All the logCannotMark methods below share this shape: the same waypointId, orderId and
     * WaypointType go to a factory getter of matching name, so a new variant needs both a factory
     * getter and a wrapper of this form.
     */
    fun logCannotMarkForgot(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkForgotEvent(waypointId, orderId, type))
    }

    fun logCannotMarkIncorrectRestaurantLocation(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkIncorrectRestaurantLocationEvent(waypointId, orderId, type))
    }

    fun logCannotMarkIdk(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkIdkEvent(waypointId, orderId, type))
    }

    fun logCannotMarkDinerAddressChange(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkDinerAddressChangeEvent(waypointId, orderId, type))
    }

    fun logCannotMarkDinerAddressChangeModal(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkDinerAddressChangeModalEvent(waypointId, orderId, type))
    }

    fun logCannotMarkDinerAddressChangeCare(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkDinerAddressChangeCareEvent(waypointId, orderId, type))
    }

    fun logCannotMarkDinerAddressChangeCancel(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkDinerAddressChangeCancelEvent(waypointId, orderId, type))
    }

    fun logCannotMarkConfirm(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkConfirmEvent(waypointId, orderId, type))
    }

    fun logCannotMarkCancel(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCannotMarkCancelEvent(waypointId, orderId, type))
    }


    /**
     * The only method that skips the factory: the screen name, possibly null, goes directly to
     * AnalyticsHelper.sendScreenView.
     */
    fun sendScreenView(screenName: String?) {
        utils.sendScreenView(screenName)
    }

    fun logAlternateCall(alternateName: String, orderId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogAlternateCallEvent(alternateName, orderId))
    }

    fun logBundledOrderOutOfSequenceWarningShown(deliveryId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogBundledOrderOutOfSequenceWarningShownEvent(deliveryId))
    }

    /**
     * The ButtonClickEvent value carries which button was pressed, and isSGO and the three ids are
     * forwarded beside it without checks.
     */
    fun logButtonClicked(orderId: String?,
                         tripId: String?,
                         waypointId: String?,
                         isSGO: Boolean,
                         event: ButtonClickEvent) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogButtonClickedEvent(orderId, tripId, waypointId, isSGO, event))
    }

    fun logCallRestaurantFromOrderDetails(name: String, orderId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogCallRestaurantFromOrderDetailsEvent(name, orderId))
    }

    fun logClockInForCateringOrderDialogCancelled(deliveryId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogClockInForCateringOrderDialogCancelledEvent(deliveryId))
    }

    fun logClockInForCateringOrderDialogChangeStatus(deliveryId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogClockInForCateringOrderDialogChangeStatusEvent(deliveryId))
    }

    fun logClockInForCateringOrderDialogShown(deliveryId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogClockInForCateringOrderDialogShownEvent(deliveryId))
    }

    fun logDeliveredSwipeShown(orderId: String?, tripId: String?, waypointId: String?, isSGO: Boolean) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDeliveredSwipeShownEvent(orderId, tripId, waypointId, isSGO))
    }

    /**
     * The diner name is wrapped into the text "Texting: <name>" before the factory sees it, so
     * dinerName "Guest" becomes "Texting: Guest". This is also the only method here that uses the
     * two-argument sendEvent, passing BrazeAction.ContactedDinerText.id alongside the event.
     */
    fun logDinerSMS(tripId: String?, waypointId: String?, orderId: String?, dinerName: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDinerSMSEvent(tripId, waypointId, orderId, "Texting: $dinerName"), BrazeAction.ContactedDinerText.id)
    }

    fun logDinerSMSCancel(tripId: String?, waypointId: String?, orderId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDinerSMSCancelEvent(tripId, waypointId, orderId))
    }

    /**
     * Unlike logDinerSMS, this and the SMS variants below pass textedMessage unchanged and use the
     * single-argument sendEvent.
     */
    fun logDinerSMSCustom(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDinerSMSCustomEvent(tripId, waypointId, orderId, textedMessage))
    }

    fun logDinerSMSHere(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDinerSMSHereEvent(tripId, waypointId, orderId, textedMessage))
    }

    fun logDinerSMSOmw(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDinerSMSOmwEvent(tripId, waypointId, orderId, textedMessage))
    }

    fun logDinerSMSWaiting(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogDinerSMSWaitingEvent(tripId, waypointId, orderId, textedMessage))
    }

    fun logFastTapStatusUpdate(deliveryId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogFastTapStatusUpdateEvent(deliveryId))
    }

    fun logMarkedArrivedOutOfRange(waypointId: String?, distanceFromWaypoint: Double) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogMarkedArrivedOutOfRangeEvent(waypointId, distanceFromWaypoint))
    }

    /**
     * Each missing-order method forwards the same orderId, tripId and reason triple, where reason
     * is non-null and the ids may be null.
     */
    fun logMissingOrderCancelOrder(orderId: String?, tripId: String?, reason: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogMissingOrderCancelOrderEvent(orderId, tripId, reason))
    }

    /**
     * Although its name ends in Event, this method returns nothing and sends the event like its
     * neighbours.
     */
    fun logOrderIsMissingSelectedNevermindEvent(orderId: String?, tripId: String?, reason: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getOrderIsMissingSelectedNevermindEvent(orderId, tripId, reason))
    }

    fun logOrderIsMissingSelectedReason(orderId: String?, tripId: String?, reason: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getOrderIsMissingSelectedReasonEvent(orderId, tripId, reason))
    }

    fun logOrderIsMissingSelfServiceViewed(orderId: String?, tripId: String?, reason: String) {
        utils.sendEvent(tasksAnalyticsEventFactory.getOrderIsMissingSelfServiceViewedEvent(orderId, tripId, reason))
    }

    /**
     * The methods from here through logPlacedOrderFailure take deliveryId before offerId, except
     * logPickupInstructionsViewPlaceOrderClick, which takes waypointId first.
     */
    fun logPaidForOrderFailure(deliveryId: String?, offerId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogPaidForOrderFailureEvent(deliveryId, offerId))
    }

    fun logPickupInstructionsViewPlaceOrderClick(waypointId: String?, offerId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogPickupInstructionsViewPlaceOrderClickEvent(waypointId, offerId))
    }

    fun logPlaceOrderCallRestaurantClick(deliveryId: String?, offerId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogPlaceOrderCallRestaurantClickEvent(deliveryId, offerId))
    }

    fun logPlaceOrderCallDinerClick(deliveryId: String?, offerId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogPlaceOrderCallDinerClickEvent(deliveryId, offerId))
    }

    fun logPlaceOrderTextDinerClick(deliveryId: String?, offerId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogPlaceOrderTextDinerClickEvent(deliveryId, offerId))
    }

    fun logPlacedOrderFailure(deliveryId: String?, offerId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogPlacedOrderFailureEvent(deliveryId, offerId))
    }

    fun logReassignSuccess(tripId: String?, orderId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogReassignSuccessEvent(tripId, orderId))
    }

    /**
     * Both receipt photo methods take offerId first and deliveryId second, the reverse of
     * logReceiptUploadFailure. The compiler cannot tell two nullable Strings apart, so callers
     * must match each signature.
     */
    fun logReceiptChoosePhoto(offerId: String?, deliveryId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogReceiptChoosePhotoEvent(offerId, deliveryId))
    }

    fun logReceiptTakePhoto(offerId: String?, deliveryId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogReceiptTakePhotoEvent(offerId, deliveryId))
    }

    /**
     * The getter name contains Request even though this method's name does not.
     */
    fun logReceiptUploadFailure(deliveryId: String?, offerId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogReceiptUploadRequestFailureEvent(deliveryId, offerId))
    }

    fun logRestaurantCall(name: String, orderId: String?) {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogRestaurantCallEvent(name, orderId))
    }

    /**
     * This method and logTapCancelFromContactDialog take no arguments, so the factory alone builds
     * each event they send.
     */
    fun logSignatureUpload() {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogSignatureUploadEvent())
    }

    fun logTapCancelFromContactDialog() {
        utils.sendEvent(tasksAnalyticsEventFactory.getLogTapCancelFromContactDialogEvent())
    }
}
