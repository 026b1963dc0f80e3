/*
 * Builds analytics event payloads, as string maps, for the delivery-code screens and actions. Each
 * method asks the injected AnalyticsHelper for a builder keyed by one EventAction id. Depending on
 * the event, it attaches the delivery id under the OrderId dimension and the entered code under
 * the Message dimension, then returns the built map. The class keeps no state of its own beyond
 * the helper, so its methods need no call order and can be called repeatedly. Every method that
 * takes a nullable delivery id substitutes the literal text "Null", so the OrderId dimension is
 * set even when no id is known.
 */
package com.garvotia.driver.analytics.deliveryCode

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * All payload construction is delegated to utils; this class only chooses which action id and
 * which custom dimensions go into each event, so the map's base keys come from the helper's
 * eventBuilder and build.
 */
class DeliveryCodeEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Screen-view events take no delivery id, so the map holds only the action and whatever the
     * helper's builder adds by itself; no OrderId dimension is set here.
     */
    fun getDeliveryCodeInfoScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeInfoScreenView.id).build()
    }

    /**
     * A null deliveryId becomes the string "Null" rather than being skipped, e.g. null gives
     * OrderId "Null" while "A123" gives OrderId "A123"; downstream reports therefore see the
     * dimension on every such event.
     */
    fun getDeliveryCodeInfoGotItEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeInfoGotIt.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * Same shape as the got-it event but tagged with the info-click action, so the two can only be
     * told apart by their action id.
     */
    fun getDeliveryCodeInfoClickEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeInfoClick.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * Like the other screen views, carries no order id, so these events cannot be tied to a
     * delivery from this payload alone.
     */
    fun getDeliveryCodeContactScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeContactScreenView.id).build()
    }

    fun getDeliveryCodeEntryScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryScreenView.id).build()
    }

    /**
     * Records the driver indicating the customer cannot find the code, keyed to the order with the
     * same "Null" fallback.
     */
    fun getDeliveryCodeEntryCustomerCantFindCodeEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryCustomerCantFindCode.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * Sends the typed code under the Message dimension alongside the order id. deliveryCode is
     * non-nullable, so it gets no fallback and is passed through unchanged, including an empty
     * string.
     */
    fun getDeliveryCodeEntryVerifyEvent(deliveryId: String?, deliveryCode: String): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryVerify.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, deliveryCode)
                .build()
    }

    /**
     * Identical payload to the verify event except for the action id, so a verify attempt followed
     * by its outcome yields two maps with the same OrderId and Message values.
     */
    fun getDeliveryCodeEntryVerifySuccessEvent(deliveryId: String?, deliveryCode: String): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryVerifySuccess.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, deliveryCode)
                .build()
    }

    /**
     * Outcome variant for a rejected code; the code that was tried is kept in Message just as in
     * the success case.
     */
    fun getDeliveryCodeEntryVerifyFailureEvent(deliveryId: String?, deliveryCode: String): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryVerifyFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, deliveryCode)
                .build()
    }

    /**
     * Outcome variant for a verify call that failed on the network side, distinct from a rejected
     * code only by its action id.
     */
    fun getDeliveryCodeEntryVerifyNetworkFailureEvent(deliveryId: String?, deliveryCode: String): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryVerifyNetworkFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, deliveryCode)
                .build()
    }

    /**
     * From here on the entry-screen events carry only the order id; none of them include the typed
     * code.
     */
    fun getDeliveryCodeEntryTakeDropoffPhotoEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryTakeDropoffPhoto.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * The three continue events share one payload shape and differ only in which continue path
     * their action id names.
     */
    fun getDeliveryCodeEntryContinueExhaustedAttemptsEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryContinueExhaustedAttempts.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeEntryContinueSuccessEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryContinueSuccess.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeEntryContinueWithoutCodeEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryContinueWithoutCode.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * The "there's a problem" entry event and its four reason variants below each map one reason
     * to its own action id rather than to a dimension value, so adding a reason means adding both
     * an enum constant and a method.
     */
    fun getDeliveryCodeEntryTheresAProblemEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryTheresAProblem.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeEntryTheresAProblemCustomerUnresponsiveEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryTheresAProblemCustomerUnresponsive.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeEntryTheresAProblemCustomerCantFindCodeEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryTheresAProblemCustomerCantFindCode.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeEntryTheresAProblemCustomerWontSharePhoneNumberEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryTheresAProblemCustomerWontSharePhoneNumber.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeEntryTheresAProblemItsSomethingElseEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeEntryTheresAProblemItsSomethingElse.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * The customer-can't-find-code screen view, like the other screen views, sets no dimensions.
     */
    fun getCustomerCantFindCodeScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CustomerCantFindCodeScreenView.id).build()
    }

    fun getCustomerCantFindCodeGotItEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CustomerCantFindCodeGotIt.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * The report-reason events start with a screen view that has no order id; the submit,
     * permission and error-dialog events after it all carry the order id.
     */
    fun getDeliveryCodeReportReasonScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeReportReasonScreenView.id).build()
    }

    fun getDeliveryCodeReportReasonSubmitEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeReportReasonSubmit.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeReportReasonPermissionShownEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeReportReasonPermissionShown.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeReportReasonPermissionDeniedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeReportReasonPermissionDenied.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeReportReasonErrorDialogShownEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeReportReasonErrorDialogShown.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * Contact-screen events record the driver's chosen action (text, call, enter code) keyed to
     * the order with the usual "Null" fallback.
     */
    fun getDeliveryCodeContactTextEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeContactText.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeContactCallEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeContactCall.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeContactEnterDeliveryCodeEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeContactEnterDeliveryCode.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * The contact-screen problem event and its single reason variant follow the same
     * one-action-per-reason pattern as the entry screen.
     */
    fun getDeliveryCodeContactTheresAProblemEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeContactTheresAProblem.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getDeliveryCodeContactTheresAProblemCantContactDinerEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeContactTheresAProblemCantContactDiner.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * Maps to the enum constant DeliveryCodeContactContactMethodFailedDialogShown, whose name
     * differs from this method's name, so searches by either name should check both.
     */
    fun getDeliveryCodeContactMethodFailedDialogShownEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCodeContactContactMethodFailedDialogShown.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * Only id is read by the shown code, so renaming a constant changes no emitted payload, while
     * editing an id string changes the action name that reaches analytics; ordinals are not used
     * here.
     */
    enum class EventAction(val id: String) {
        DeliveryCodeInfoScreenView("delivery_code_info_screenview"),
        DeliveryCodeInfoGotIt("delivery_code_info_got_it"),
        DeliveryCodeContactScreenView("delivery_code_contact_screenview"),
        DeliveryCodeInfoClick("delivery_code_info_click"),
        DeliveryCodeContactText("delivery_code_contact_text"),
        DeliveryCodeContactCall("delivery_code_contact_call"),
        DeliveryCodeContactEnterDeliveryCode("delivery_code_contact_enter_delivery_code"),
        /**
         * This is the constant used by getDeliveryCodeContactMethodFailedDialogShownEvent.
         */
        DeliveryCodeContactContactMethodFailedDialogShown("delivery_code_contact_contact_method_failed_dialog_shown"),

        /**
         * Problem events raised from the contact screen.
         */
        DeliveryCodeContactTheresAProblem("delivery_code_contact_theres_a_problem"),
        DeliveryCodeContactTheresAProblemCantContactDiner("delivery_code_contact_theres_a_problem_cant_contact_diner"),

        /**
         * Events from the code-entry screen, including the verify attempt and its three outcome
         * actions.
         */
        DeliveryCodeEntryScreenView("delivery_code_entry_screenview"),
        DeliveryCodeEntryCustomerCantFindCode("delivery_code_entry_customer_cant_find_code"),
        DeliveryCodeEntryVerify("delivery_code_entry_verify"),
        DeliveryCodeEntryVerifySuccess("delivery_code_entry_verify_success"),
        DeliveryCodeEntryVerifyFailure("delivery_code_entry_verify_failure"),
        DeliveryCodeEntryVerifyNetworkFailure("delivery_code_entry_verify_network_failure"),
        DeliveryCodeEntryTakeDropoffPhoto("delivery_code_entry_take_dropoff_photo"),

        /**
         * Continue paths out of the entry screen, one action each.
         */
        DeliveryCodeEntryContinueExhaustedAttempts("delivery_code_entry_continue_exhausted_attempts"),
        DeliveryCodeEntryContinueSuccess("delivery_code_entry_continue_success"),
        DeliveryCodeEntryContinueWithoutCode("delivery_code_entry_continue_without_code"),

        /**
         * Problem reasons offered from the entry screen, each emitted as its own action.
         */
        DeliveryCodeEntryTheresAProblem("delivery_code_entry_theres_a_problem"),
        DeliveryCodeEntryTheresAProblemCustomerUnresponsive("delivery_code_entry_theres_a_problem_customer_unresponsive"),
        DeliveryCodeEntryTheresAProblemCustomerCantFindCode("delivery_code_entry_theres_a_problem_customer_cant_find_code"),
        DeliveryCodeEntryTheresAProblemCustomerWontSharePhoneNumber("delivery_code_entry_theres_a_problem_customer_wont_share_phone_number"),
        DeliveryCodeEntryTheresAProblemItsSomethingElse("delivery_code_entry_theres_a_problem_its_something_else"),

        /**
         * Events for the customer-can't-find-code screen.
         */
        CustomerCantFindCodeScreenView("customer_cant_find_code_screenview"),
        CustomerCantFindCodeGotIt("customer_cant_find_code_got_it"),

        /**
         * Report-reason screen events; the semicolon after the last constant ends the entry list.
         */
        DeliveryCodeReportReasonScreenView("delivery_code_report_reason_screenview"),
        DeliveryCodeReportReasonSubmit("delivery_code_report_reason_submit"),
        DeliveryCodeReportReasonPermissionShown("delivery_code_report_reason_permission_shown"),
        DeliveryCodeReportReasonPermissionDenied("delivery_code_report_reason_permission_denied"),
        DeliveryCodeReportReasonErrorDialogShown("delivery_code_report_reason_error_dialog_shown");
    }

}
