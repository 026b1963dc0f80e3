/*
 * Turns each delivery-code screen action into an analytics event. Every method asks the injected
 * DeliveryCodeEventFactory for a ready-built event and hands it straight to
 * AnalyticsHelper.sendEvent, keeping no state between calls. The factory decides what an event
 * contains, and the AnalyticsHelper decides how it is delivered. Screen-view methods take no
 * arguments, most action methods pass only the nullable delivery id, and the four verify methods
 * also pass the code the driver typed. With no state kept, methods may be called in any order and
 * any number of times, and each call makes exactly one sendEvent call.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.deliveryCode.DeliveryCodeEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * Logs events related to driver delivery verification analytics.
 */
class DeliveryCodeAnalyticsHelper internal constructor(
        private val utils: AnalyticsHelper,
        private val factory: DeliveryCodeEventFactory) {

    /**
     * The internal constructor means only code in the same module can build this helper.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logCustomerCantFindCodeGotIt(deliveryId: String?) {
        // The nullable delivery id is passed on as given, so a null id reaches the factory
        // unchanged rather than being rejected or replaced here.
        utils.sendEvent(factory.getCustomerCantFindCodeGotItEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCustomerCantFindCodeScreenView() {
        // Screen-view events carry no delivery id, so anything that ties this event to a delivery
        // must be added by the factory itself.
        utils.sendEvent(factory.getCustomerCantFindCodeScreenViewEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeContactCall(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeContactCallEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeContactContactMethodFailedDialogShown(deliveryId: String?) {
        // The public method name and the factory method name differ here, so search for both when
        // tracing where this dialog event comes from.
        utils.sendEvent(factory.getDeliveryCodeContactMethodFailedDialogShownEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeContactEnterDeliveryCode(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeContactEnterDeliveryCodeEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeContactScreenView() {
        utils.sendEvent(factory.getDeliveryCodeContactScreenViewEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeContactText(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeContactTextEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeContactTheresAProblem(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeContactTheresAProblemEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeContactTheresAProblemCantContactDinerEvent(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeContactTheresAProblemCantContactDinerEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryContinueExhaustedAttempts(deliveryId: String?) {
        // No attempt count is kept here; the caller decides that attempts are exhausted, and this
        // call only records that outcome.
        utils.sendEvent(factory.getDeliveryCodeEntryContinueExhaustedAttemptsEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryContinueSuccess(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryContinueSuccessEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryContinueWithoudCode(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryContinueWithoutCodeEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryCustomerCantFindCode(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryCustomerCantFindCodeEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryScreenView() {
        utils.sendEvent(factory.getDeliveryCodeEntryScreenViewEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryTakeDropoffPhoto(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryTakeDropoffPhotoEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryTheresAProblem(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryTheresAProblemEvent(deliveryId))
    }

    /**
     * Each problem reason has its own helper method and its own factory event rather than a reason
     * parameter, so adding a reason means adding a method here and one in the factory.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryTheresAProblemCustomerCantFindCode(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryTheresAProblemCustomerCantFindCodeEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryTheresAProblemCustomerUnresponsive(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryTheresAProblemCustomerUnresponsiveEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryTheresAProblemCustomerWontSharePhoneNumber(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryTheresAProblemCustomerWontSharePhoneNumberEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryTheresAProblemItsSomethingElse(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeEntryTheresAProblemItsSomethingElseEvent(deliveryId))
    }

    /**
     * Logs an event when the driver reported verifying delivery code
     *
     * @param deliveryId id of the delivery
     * @param deliveryCode delivery code verification provided by the driver
     */
    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryVerify(deliveryId: String?, deliveryCode: String) {
        // Unlike deliveryId, deliveryCode is a non-null String, so Kotlin callers must supply a
        // value; both are forwarded unchanged to the factory.
        utils.sendEvent(factory.getDeliveryCodeEntryVerifyEvent(deliveryId, deliveryCode))
    }

    /**
     * Logs an event when the driver received an error when verification an delivery code
     *
     * @param deliveryId id of the delivery
     * @param deliveryCode delivery code verification provided by the driver
     */
    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryVerifyFailure(deliveryId: String?, deliveryCode: String) {
        // Nothing here inspects the error; the caller chooses between this method and the
        // network-failure method below, and each reports a different factory event.
        utils.sendEvent(factory.getDeliveryCodeEntryVerifyFailureEvent(deliveryId, deliveryCode))
    }

    /**
     * Logs an event when the driver provided a delivery code that failed with a network error
     *
     * @param deliveryId id of the delivery
     * @param deliveryCode delivery code verification provided by the driver
     */
    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryVerifyNetworkFailure(deliveryId: String?, deliveryCode: String) {
        utils.sendEvent(factory.getDeliveryCodeEntryVerifyNetworkFailureEvent(deliveryId, deliveryCode))
    }

    /**
     * Log an event when the driver provided the correct delivery code
     *
     * @param deliveryId id of the delivery
     * @param deliveryCode delivery code verification provided by the driver
     */
    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeEntryVerifySuccess(deliveryId: String?, deliveryCode: String) {
        // The success, failure and network-failure calls share one signature, so calling the wrong
        // one still compiles; only the factory method used tells the outcomes apart.
        utils.sendEvent(factory.getDeliveryCodeEntryVerifySuccessEvent(deliveryId, deliveryCode))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeInfoClick(deliveryId: String?) {
        // A click on the info entry is recorded separately from the info screen view logged below,
        // so one visit can produce both events.
        utils.sendEvent(factory.getDeliveryCodeInfoClickEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeInfoGotIt(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeInfoGotItEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeInfoScreenView() {
        utils.sendEvent(factory.getDeliveryCodeInfoScreenViewEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeReportReasonErrorDialogShown(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeReportReasonErrorDialogShownEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeReportReasonPermissionDenied(deliveryId: String?) {
        // Shown and denied are separate calls, and this helper does not check that the shown event
        // came first; the caller must keep that order.
        utils.sendEvent(factory.getDeliveryCodeReportReasonPermissionDeniedEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeReportReasonPermissionShown(deliveryId: String?) {
        utils.sendEvent(factory.getDeliveryCodeReportReasonPermissionShownEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeReportReasonScreenView() {
        utils.sendEvent(factory.getDeliveryCodeReportReasonScreenViewEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDeliveryCodeReportReasonSubmit(deliveryId: String?) {
        // Only the delivery id is forwarded; the reason the driver picked is not a parameter of
        // this call.
        utils.sendEvent(factory.getDeliveryCodeReportReasonSubmitEvent(deliveryId))
    }
}
