/*
 * Turns driver problem-reporting actions into analytics calls. Each log method passes its IDs,
 * flags and optional comments unchanged to one builder on the event factory, then hands the built
 * event to AnalyticsHelper.sendEvent. sendScreenView is the one method that skips the factory and
 * calls the helper directly. The class holds no mutable state, only its two constructor-supplied
 * collaborators, so calls need no set order and may be repeated. The factory and the helper decide
 * the event's shape and how null values are treated.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign

/**
 * Declared open so it can be subclassed, but its member functions have no open modifier and so
 * stay final in Kotlin. A subclass cannot override any log method unless that modifier is added.
 * Both collaborators are fixed at construction and never reassigned.
 */
open class TheresAProblemAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val theresAProblemAnalyticsEventFactory: TheresAProblemAnalyticsEventFactory,
) {
    /**
     * Takes five arguments, more than any other method here: three nullable IDs and two Booleans,
     * passed to the factory in the order declared. isPickup and isSGO have the same type, so
     * swapping them at a call site compiles silently and flips what the event records.
     */
    fun logProblemCancel(tripId: String?, waypointId: String?, orderId: String?, isPickup: Boolean, isSGO: Boolean) {
        // Kotlin evaluates the factory call before sendEvent runs. If building the event throws,
        // nothing reaches the helper.
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCancelEvent(tripId, waypointId, orderId, isPickup, isSGO))
    }

    /**
     * No identifiers are passed, so this event carries only what the factory adds on its own.
     */
    fun logListItemClickFailed() {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogListItemClickFailedEvent())
    }

    /**
     * Uses the trip, waypoint, order and isSGO shape that many pickup and dropoff methods below
     * share. The IDs are nullable and forwarded with no check, so a caller missing any of them
     * still reaches the factory.
     */
    fun logTheresAProblemOther(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogTheresAProblemOtherEvent(tripId, waypointId, orderId, isSGO))
    }

    /**
     * Takes no arguments, like the other send-text event further down.
     */
    fun logProblemCantReachDinerSendText() {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantReachDinerSendTextEvent())
    }

    /**
     * Carries ExcludeFromJacocoGeneratedReport, as do most methods after it. The only unannotated
     * ones are the first four, logProblemCantDeliverEquipment and the four QR-code methods.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logArrivalRangePickupCallCareOk(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogArrivalRangePickupCallCareOkEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logArrivalRangePickupCallCareShown(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogArrivalRangePickupCallCareShownEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseCallCare(reason: String, reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseCallCareEvent(reason, reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseCallCareInaccessible(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseCallCareInaccessibleEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseCallCareInaccurateInfo(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseCallCareInaccurateInfoEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseCallCareSexualHarassment(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseCallCareSexualHarassmentEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseCallCareUnforseenObstacle(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseCallCareUnforeseenObstacleEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseCallCareVehicleIssues(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseCallCareVehicleIssuesEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseInaccessible(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseInaccessibleEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseInaccurateInfo(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseInaccurateInfoEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseKeepInaccessible(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseKeepInaccessibleEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseKeepInaccurateInfo(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseKeepInaccurateInfoEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseKeepLargeOrHeavy(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseKeepLargeOrHeavyEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseKeepSexualHarassment(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseKeepSexualHarassmentEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseKeepUnforseenObstacle(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseKeepUnforseenObstacleEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseKeepUnsealedProduct(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseKeepUnsealedProductEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseKeepVehicleIssues(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseKeepVehicleIssuesEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseLargeOrHeavy(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseLargeOrHeavyEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseSexualHarassment(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseSexualHarassmentEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseUnforseenObstacle(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseUnforseenObstacleEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseUnsealedProduct(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseUnsealedProductEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCancelWithCauseVehicleIssues(reassign: Reassign, comments: String? = null) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogCancelWithCauseVehicleIssuesEvent(reassign.tripId, reassign.orderId, comments))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDriverCareContactOrderMissing(tripId: String?, orderId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogDriverCareContactOrderMissingEvent(tripId, orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDriverGoBack(tripId: String?, orderId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogDriverGoBackEvent(tripId, orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDriverReportedDelayLength(tripId: String?, orderId: String?, selectedLength: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogDriverReportedDelayLengthEvent(tripId, orderId, selectedLength))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDriverReportedDelayReason(tripId: String?, orderId: String?, selectedRason: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogDriverReportedDelayReasonEvent(tripId, orderId, selectedRason))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDriverReportedNotReady(tripId: String?, orderId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogDriverReportedNotReadyEvent(tripId, orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDriverReportedOrderMissing(tripId: String?, orderId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogDriverReportedOrderMissingEvent(tripId, orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPickupProblemRestaurantIsClosed(tripId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPickupProblemRestaurantIsClosedEvent(tripId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderCareTicketFailure(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderCareTicketFailureEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderCareTicketSuccess(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderCareTicketSuccessEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderMissingCard(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderMissingCardEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderPaymentDeclined(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderPaymentDeclinedEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderRestaurantNotAnswering(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderRestaurantNotAnsweringEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderRestaurantOnlyTakesCash(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderRestaurantOnlyTakesCashEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderRestaurantWontMakeOrder(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderRestaurantWontMakeOrderEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderRestaurantClosed(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderRestaurantClosedEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderSomethingElse(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderSomethingElseEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderUnavailableItemChat(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderUnavailableItemChatEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderUnavailableItemCall(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderUnavailableItemCallEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderTheresAProblem(deliveryId: String?, offerId: String?, hasArrivedAtPickup: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderTheresAProblemEvent(deliveryId, offerId, hasArrivedAtPickup))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPlaceOrderUnavailableItem(deliveryId: String?, offerId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogPlaceOrderUnavailableItemEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverBlockEnded(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverBlockEndedEvent(reassign.tripId, reassign.orderId))
    }

    /**
     * Same body shape as its neighbours, but it has no coverage annotation.
     */
    fun logProblemCantDeliverEquipment(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverEquipmentEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverLowDollarOffer(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverLowDollarOfferEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverNevermind() {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverNevermindEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverOk() {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverOkEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverOneDiner() {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverOneDinerEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverReassign(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverReassignEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverRestaurantClosed(tripId: String?, waypointId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverRestaurantClosedEvent(tripId, waypointId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverSomethingElse(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverSomethingElseEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverTooFar(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverTooFarEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverTooMany(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverTooManyEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantDeliverVehicle(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantDeliverVehicleEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemCantOrderTakingTooLong(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemCantOrderTakingTooLongEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemDropoffCantFindAddress(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemDropoffCantFindAddressEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemDropoffDinerIsntAvailable(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemDropoffDinerIsntAvailableEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemDropoffOrderIncorrect(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemDropoffOrderIncorrectEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemDropoffRunningLate(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemDropoffRunningLateEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemDropoffSomethingElse(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemDropoffSomethingElseEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemPickupArrivedCantDeliver(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemPickupArrivedCantDeliverEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemPickupNotArrivedCantDeliver(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemPickupNotArrivedCantDeliverEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemPickupOrderIncorrect(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemPickupOrderIncorrectEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemPickupRunningLate(tripId: String?, waypointId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemPickupRunningLateEvent(tripId, waypointId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemPickupSomethingElse(tripId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemPickupSomethingElseEvent(tripId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProblemRunningLateSendText() {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogProblemRunningLateSendTextEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logReceiptCaptureProblemNotAvailable(offerId: String?, deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogReceiptCaptureProblemNotAvailableEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logReceiptCaptureProblemNotAvailableOkPressed(offerId: String?, deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogReceiptCaptureProblemNotAvailableOkPressedEvent(deliveryId, offerId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemDontHaveDriverCard(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemDontHaveDriverCardEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemDontHaveDriverCardNevermind(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemDontHaveDriverCardNevermindEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemDontHaveDriverCardReassign(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemDontHaveDriverCardReassignEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemDontHaveReceipt(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemDontHaveReceiptEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemDontHaveReceiptGotIt(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemDontHaveReceiptGotItEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemPaymentWontGoThrough(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemPaymentWontGoThroughEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemPaymentWontGoThroughCallCare(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemPaymentWontGoThroughCallCareEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemPaymentWontGoThroughNevermind(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemPaymentWontGoThroughNevermindEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemSomethingElse(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemSomethingElseEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemSomethingElseCallCare(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemSomethingElseCallCareEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSNPUploadReceiptProblemSomethingElseNevermind(deliveryId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPUploadReceiptProblemSomethingElseNevermindEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemCantMarkDelivered(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogDropoffProblemCantMarkDeliveredEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemDropoffArrived(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogTheresAProblemDropoffArrivedEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemDropoffNotArrived(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogTheresAProblemDropoffNotArrivedEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemPickupArrived(tripId: String?, waypointId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogTheresAProblemPickupArrivedEvent(tripId, waypointId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemPickupGotOrder(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogTheresAProblemPickupGotOrderEvent(tripId, waypointId, orderId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemPickupNotArrived(tripId: String?, waypointId: String?, isSGO: Boolean) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogTheresAProblemPickupNotArrivedEvent(tripId, waypointId, isSGO))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logUnsafeAssignment(reassign: Reassign) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogUnsafeAssignmentEvent(reassign.tripId, reassign.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logUnsafeAssignmentAtDropoff(reassign: Reassign?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogUnsafeAssignmentAtDropoffEvent(reassign?.tripId, reassign?.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logUnsafeAssignmentAtPickup(reassign: Reassign?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogUnsafeAssignmentAtPickupEvent(reassign?.tripId, reassign?.orderId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logUnsafeAssignmentImmediateDanger(reassign: Reassign?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogUnsafeAssignmentImmediateDangerEvent(reassign?.tripId, reassign?.orderId))
    }

    /**
     * Begins the QR-code methods, which pair deliveryId with merchantId instead of offerId. None
     * of the four is annotated for coverage exclusion.
     */
    fun logSNPQRCodeNotWorking(deliveryId: String?, merchantId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPQRCodeNotWorkingEvent(deliveryId, merchantId))
    }

    fun logSNPQRCodeScannedTooLate(deliveryId: String?, merchantId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPQRCodeScannedTooLateEvent(deliveryId, merchantId))
    }

    fun logSNPQRCodeScreenCracked(deliveryId: String?, merchantId: String?) {
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPQRCodeScreenCrackedEvent(deliveryId, merchantId))
    }

    fun logSNPQRCodeNotSureHowToUse(deliveryId: String?, merchantId: String?) {
        // Same argument order as the other QR-code methods: deliveryId first, merchantId second.
        utils.sendEvent(theresAProblemAnalyticsEventFactory.getLogSNPQRCodeNotSureHowToUseEvent(deliveryId, merchantId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }

    /**
     * Holds compile-time string constants, which Kotlin inlines at each use site. Code in other
     * modules picks up a changed value only after it is recompiled.
     */
    companion object {
        /**
         * The three Can't Deliver constants share the text before the suffix. Matching on that
         * shared part would cover all three.
         */
        const val PROBLEM_CANT_DELIVER = "There's A Problem - Can't Deliver"
        const val PROBLEM_CANT_DELIVER_CONFIRMATION = "There's A Problem - Can't Deliver Confirmation"
        const val PROBLEM_CANT_DELIVER_VALIDATION = "There's A Problem - Can't Deliver Validation"
        /**
         * Uses a lower-case "a" in "There's a Problem", while the other four constants use
         * "There's A Problem". Editing one string does not change any of the others.
         */
        const val THERES_A_PROBLEM = "There's a Problem"
        const val PROBLEM_CHOOSE_ORDER = "There's A Problem - Choose Order"
    }
}
