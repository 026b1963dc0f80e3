/*
 * Turns user actions in the alcohol check, ID scan, date-of-birth entry and return flows into
 * analytics event payloads, each a Map<String, String>. Every method picks one EventAction entry
 * and passes its id to the injected AnalyticsHelper's eventBuilder. It then adds zero to three
 * custom dimensions and returns the result of build(). Nothing here sends or stores the map, so
 * the caller decides when to log it. The class has no fields besides the helper, so nothing here
 * ties one call to another. A missing order id becomes "", "Unknown" or "NULL" depending on the
 * method, while non-null parameters pass the caller's id through unchanged.
 */
package com.garvotia.driver.analytics.alcohol

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension

/**
 * The helper is the only dependency: the builder, the dimension keys (Dimension.*.id) and the
 * final map shape all come from it, so the keys in each returned map are not literal strings
 * chosen in this class.
 */
class AlcoholAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * A null deliveryId becomes the empty string here, unlike the "Unknown" used by most nullable
     * methods below. Anyone counting events with a missing id must look for both values.
     * AnalyticsHelper.Dimension is the same enum as the imported Dimension used further down.
     */
    fun getLogNoAlcoholInOrderDialogShownEvent(deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.NoAlcoholInOrderDialogShown.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()

    /**
     * Same shape as the dialog-shown event with only the action changed, so shown, confirm and
     * cancel for one delivery share an OrderId value and can be joined on it.
     */
    fun getLogNoAlcoholInOrderConfirmEvent(deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.NoAlcoholInOrderConfirm.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()

    fun getLogNoAlcoholInOrderCancelEvent(deliveryId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.NoAlcoholInOrderCancel.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "").build()


    /**
     * Each entry's id is the exact event name handed to eventBuilder, case included:
     * "ID_scan_success" and "Item_is_returned_selected" keep their capitals. Renaming an entry
     * changes no reported data, but editing an id string starts a new event name.
     */
    enum class EventAction(val id: String) {
        // Names and ids do not always match. VerifyReturnFailed sends
        // "Item_cannot_be_returned_selected", VerifyReturnConfirmed sends "submit_confirmation"
        // and ReturnArrived sends only "arrived", so search reports by the id, not by the entry
        // name.
        NoAlcoholInOrderDialogShown("no_alcohol_in_order_dialog_shown"),
        NoAlcoholInOrderConfirm("no_alcohol_in_order_confirm"),
        NoAlcoholInOrderCancel("no_alcohol_in_order_cancel"),
        AlcoholIntroScreenView("alcohol_verification_screen_view"),
        AlcoholScannerScreenView("ID_scan_screen_view"),
        ScanDinerId("alcohol_verification_scan_id_tap"),
        TheresAProblemTapped("alcohol_verification_problem_tap"),
        DinerIntoxicated("diner_intoxicated"),
        DinerDoesntMatchPhoto("alcohol_diner_does_not_match_with_photo"),
        DinerHasMilitaryIdOrPassport("alcohol_diner_only_has_passport_military_id"),
        NoDinerID("no_diner_ID"),
        DinerHasntArrived("alcohol_verification_diner_hasnt_arrived"),
        CouldNotDetermineAge("alcohol_could_not_determine_age"),
        AlcoholScanFailureEnterDob("alcohol_scan_failure_enter_dob"),
        DobEntrySuccess("dob_entry_success"),
        DobEntryFailure("dob_entry_failure"),
        OtherProblem("alcohol_verification_something_else"),
        IdScanSuccess("ID_scan_success"),
        IdScanFailure("ID_scan_failure"),
        IdScanBackSelected("ID_scan_back_button_selected"),
        DinerIdentitySuccess("diner_identity_post_success"),
        DinerIdentityFailed("diner_identity_post_failed"),
        RestaurantIsClosedSelectedOrderTabScreen("restaurant_is_closed_selected_order_tab_screen"),
        RestaurantWillNotAcceptReturnSelectedOrderTabScreen("restaurant_will_not_accept_return_selected_order_tab_screen"),
        ItIsSomethingElseSelectedOrderTabScreen("it_is_something_else_selected_order_tab_screen"),
        ItemCannotBeRestockedSelected("item_cannot_be_restocked_selected"),
        RestaurantIsTooBusySelected("restaurant_is_too_busy_selected"),
        RestaurantIsNotAwareOfReturnPolicySelected("restaurant_is_not_aware_of_return_policy_selected"),
        RestaurantDidNotGiveAReasonSelected("restaurant_did_not_give_a_reason_selected"),
        AlcoholFailNoFoodInOrder("alcohol_fail_no_food_in_order"),
        AlcoholFailDeliveredFoodOnly("alcohol_fail_delivered_food_only"),
        StartReturnSelected("start_return_selected"),
        ItemReturnedLetsMoveOnSelected("item_returned_lets_move_on_selected"),
        ItemWillBeDisposedLetsMoveOnSelected("item_will_be_disposed_lets_move_on_selected"),
        AlcoholWillBeDisposedSelected("alcohol_will_be_disposed_selected"),
        VerifyReturnFailed("Item_cannot_be_returned_selected"),
        VerifyReturnSuccess("Item_is_returned_selected"),
        VerifyReturnConfirmed("submit_confirmation"),
        ReturnArrived("arrived"),
        ReturnProblemInTransit("there_is_a_problem_return_details_return_in_transit"),
        ReturnProblemArrived("there_is_a_problem_return_details_return_arrived"),
        ReturnProblemCannotMarkArrived("there_is_a_problem_return_cannot_mark_arrived"),
        ArrivalRangeReturnShown("arrival_range_return_shown"),
        ArrivalRangeReturnCancel("arrival_range_return_cancel"),
        ArrivalRangeReturnRetry("arrival_range_return_retry"),
        ArrivalRangeReturnConfirmShown("arrival_range_return_confirm_shown"),
        ArrivalRangeReturnConfirmCancel("arrival_range_return_confirm_cancel"),
        ArrivalRangeReturnConfirmConfirm("arrival_range_return_confirm_confirm"),
        ArrivalRangeCallCareShown("arrival_range_return_call_care_shown"),
        ArrivalRangeCallCareOk("arrival_range_return_call_care_ok"),
        IdScanViewFlashButtonSelected("ID_scan_view_flash_button_selected"),
        AlcoholBarcodeScanning("alcohol_barcode_scanning"),
        AlcoholSafetyContinue("alcohol_safety_continue"),
        CheckIdYesUnsigned("check_id_yes_unsigned"),
        CheckIdNo("check_id_no"),
        CheckIdCancel("check_id_cancel"),
        SignatureCancel("signature_cancel"),
        SignatureSave("signature_save"),
        Under21Cancel("under_21_cancel"),
        Under21Okay("under_21_okay"),
    }

    /**
     * Starts the "Unknown" group: here and in the other nullable-id methods up to
     * getOtherProblemEvent, a null deliveryId becomes "Unknown". For example,
     * getIdScanSuccessEvent(null) yields an event whose OrderId dimension is "Unknown".
     */
    fun getIdScanSuccessEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.IdScanSuccess.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Differs from getIdScanSuccessEvent only in the action, so success and failure events for one
     * order carry the same OrderId value.
     */
    fun getIdScanFailureEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.IdScanFailure.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * deliveryId is non-null here, so the id is used as given. A Java caller passing null fails at
     * Kotlin's parameter null check before any builder is made.
     */
    fun getDinerIdentitySuccessEvent(deliveryId: String): Map<String, String> = utils.eventBuilder(EventAction.DinerIdentitySuccess.id)
        .setCustomDimension(Dimension.OrderId.id, deliveryId)
        .build()

    /**
     * Mirrors the identity success event; which of the two is built is up to the caller.
     */
    fun getDinerIdentityFailureEvent(deliveryId: String): Map<String, String> = utils.eventBuilder(EventAction.DinerIdentityFailed.id)
        .setCustomDimension(Dimension.OrderId.id, deliveryId)
        .build()

    fun getLogAlcoholIntroScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholIntroScreenView.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogAlcoholScanScreenView(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholScannerScreenView.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * A tap on the scan action, separate from the scanner screen view above. One name counts taps,
     * the other screen displays.
     */
    fun getScanDinerIdEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ScanDinerId.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The "there's a problem" tap. Each problem choice below has its own event name rather than
     * being a dimension on this one.
     */
    fun getTheresAProblemEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TheresAProblemTapped.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getCouldNotDetermineAgeEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CouldNotDetermineAge.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The date-of-birth group takes a non-null id, unlike the nullable scan and problem methods
     * around it, so these three events never carry a placeholder.
     */
    fun getAlcoholScanFailureEnterDobEvent(deliveryId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AlcoholScanFailureEnterDob.id).setCustomDimension(Dimension.OrderId.id, deliveryId).build()

    fun getDobEntrySuccessEvent(deliveryId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DobEntrySuccess.id).setCustomDimension(Dimension.OrderId.id, deliveryId).build()

    fun getDobEntryFailureEvent(deliveryId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DobEntryFailure.id).setCustomDimension(Dimension.OrderId.id, deliveryId).build()

    /**
     * The diner-problem choices from here to getOtherProblemEvent each map one reason to one
     * action and use the "Unknown" fallback.
     */
    fun getDinerHasntArrivedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DinerHasntArrived.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getDinerIntoxicatedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DinerIntoxicated.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getNoDinerIDEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.NoDinerID.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getDinerHasMilitaryIdOrPassportEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DinerHasMilitaryIdOrPassport.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getDinerDoesntMatchPhotoEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DinerDoesntMatchPhoto.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Sent as "alcohol_verification_something_else", and it also falls back to "Unknown".
     */
    fun getOtherProblemEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OtherProblem.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The return-problem events take a non-null id. The three differ only by action, which splits
     * one kind of report by return state: arrived, in transit, or cannot mark arrived.
     */
    fun getReturnProblemArrivedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ReturnProblemArrived.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getReturnProblemInTransitEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ReturnProblemInTransit.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getReturnProblemCannotMarkArrivedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ReturnProblemCannotMarkArrived.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * Back button on the scan screen. Unlike the scan success and failure events, this one
     * requires the id.
     */
    fun getIDScanBackSelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.IdScanBackSelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * The only scan event with no dimension at all, so the returned map carries just what
     * eventBuilder and build() add for the action.
     */
    fun getIdScanViewFlashButtonSelectedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.IdScanViewFlashButtonSelected.id).build()
    }

    /**
     * Two failure outcomes with separate event names; the caller picks which one to build, and
     * both carry the required id.
     */
    fun getAlcoholFailNoFoodInOrderEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholFailNoFoodInOrder.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getAlcoholFailDeliveredFoodOnlyEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholFailDeliveredFoodOnly.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getReturnArrivedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ReturnArrived.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * The arrival-range dialog's shown, cancel and retry events each map to their own
     * ArrivalRangeReturn action.
     */
    fun getReturnArrivalRangeDialogShownEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeReturnShown.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getReturnArrivalRangeDialogCancelEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeReturnCancel.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getReturnArrivalRangeDialogRetryEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeReturnRetry.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * The method names say "cannot mark arrived", but the actions are ArrivalRangeReturnConfirm*,
     * whose ids begin with "arrival_range_return_confirm". Reports list these events under that
     * name.
     */
    fun getCannotMarkArrivedDialogShownEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeReturnConfirmShown.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getCannotMarkArrivedDialogCancelEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeReturnConfirmCancel.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getCannotMarkArrivedDialogConfirmEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeReturnConfirmConfirm.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * The call-care dialog pair uses the ArrivalRangeCallCare actions, whose ids start with
     * "arrival_range_return_call_care".
     */
    fun getCannotMarkArrivedCallCareDialogShownEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeCallCareShown.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getCannotMarkArrivedCallCareDialogOkEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangeCallCareOk.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * The only method with three dimensions, and it uses "NULL" as a third placeholder besides ""
     * and "Unknown". The outcome goes in Request and timeOnScreen is written with toString(). For
     * example, (4520L, false, null) gives OrderId "NULL", Message "4520" and Request
     * "FAILED_TO_SCAN". The unit of the number is whatever the caller measured.
     */
    fun getAlcoholBarcodeScanningEvent(timeOnScreen: Long, successfullyScanned: Boolean, deliveryId: String?): Map<String, String> {
        // The time on screen is reported through the Message dimension
        return utils.eventBuilder(EventAction.AlcoholBarcodeScanning.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId ?: "NULL")
            .setCustomDimension(Dimension.Message.id, timeOnScreen.toString())
            .setCustomDimension(Dimension.Request.id, if (successfullyScanned) "SCANNED" else "FAILED_TO_SCAN")
            .build()
    }

    fun getVerifyReturnSuccessEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.VerifyReturnSuccess.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getVerifyReturnFailedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.VerifyReturnFailed.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * Confirmation is its own action, "submit_confirmation", so it is counted apart from the
     * success and failure choices.
     */
    fun getVerifyReturnConfirmedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.VerifyReturnConfirmed.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * The return-flow choices from here down each carry the required id and differ only in their
     * action.
     */
    fun getStartReturnSelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.StartReturnSelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getItemReturnedLetsMoveOnSelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ItemReturnedLetsMoveOnSelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getItemWillBeDisposedLetsMoveOnSelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ItemWillBeDisposedLetsMoveOnSelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getAlcoholWillBeDisposedSelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholWillBeDisposedSelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * Of the restaurant-reason events, three have "_order_tab_screen" in their ids: this one,
     * will-not-accept-return and is-closed. The other four do not, so match each method to its id
     * when filtering.
     */
    fun getItIsSomethingElseSelectedOrderTabScreenEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ItIsSomethingElseSelectedOrderTabScreen.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getItemCannotBeRestockedSelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ItemCannotBeRestockedSelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getRestaurantWillNotAcceptReturnSelectedOrderTabScreenEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.RestaurantWillNotAcceptReturnSelectedOrderTabScreen.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getRestaurantIsClosedSelectedOrderTabScreenEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.RestaurantIsClosedSelectedOrderTabScreen.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getRestaurantIsTooBusySelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.RestaurantIsTooBusySelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getRestaurantIsNotAwareOfReturnPolicySelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.RestaurantIsNotAwareOfReturnPolicySelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /**
     * Last of the restaurant reasons; like the others, it needs a non-null id.
     */
    fun getRestaurantDidNotGiveAReasonSelectedEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.RestaurantDidNotGiveAReasonSelected.id)
            .setCustomDimension(Dimension.OrderId.id, deliveryId)
            .build()
    }

    /** The older alcohol flow's (AlcoholActivity's) choices: no order id goes with them. */
    fun getAlcoholSafetyContinueEvent(): Map<String, String> = utils.eventBuilder(EventAction.AlcoholSafetyContinue.id).build()

    /**
     * Yes-unsigned, no and cancel are three separate event names rather than one event with an
     * answer dimension.
     */
    fun getCheckIdYesUnsignedEvent(): Map<String, String> = utils.eventBuilder(EventAction.CheckIdYesUnsigned.id).build()

    fun getCheckIdNoEvent(): Map<String, String> = utils.eventBuilder(EventAction.CheckIdNo.id).build()

    fun getCheckIdCancelEvent(): Map<String, String> = utils.eventBuilder(EventAction.CheckIdCancel.id).build()

    /**
     * Signature cancel and save are separate names, and neither map records an order.
     */
    fun getSignatureCancelEvent(): Map<String, String> = utils.eventBuilder(EventAction.SignatureCancel.id).build()

    fun getSignatureSaveEvent(): Map<String, String> = utils.eventBuilder(EventAction.SignatureSave.id).build()

    /**
     * The under-21 dialog's two buttons. Like the other argument-free methods, each call returns a
     * map built from the action id alone.
     */
    fun getUnder21CancelEvent(): Map<String, String> = utils.eventBuilder(EventAction.Under21Cancel.id).build()

    fun getUnder21OkayEvent(): Map<String, String> = utils.eventBuilder(EventAction.Under21Okay.id).build()
}
