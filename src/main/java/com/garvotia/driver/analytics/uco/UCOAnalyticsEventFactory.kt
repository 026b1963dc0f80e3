/*
 * Builds analytics event maps for the actions and failures on the checkout flow's screens, each
 * tagged with the delivery it happened on. Each public builder takes one EventAction constant and
 * passes its id string to AnalyticsHelper.eventBuilder. It then sets the delivery id as the
 * Waypoint custom dimension and returns whatever build() produces. A null delivery id is replaced
 * with the text "Unknown", so every map carries a Waypoint value. The factory keeps no state
 * besides the helper, so its builders can be called in any order and any number of times. The
 * factory does nothing further with the map and hands it back to the caller.
 */
package com.garvotia.driver.analytics.uco

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * The helper supplies both the event builder and the Waypoint dimension key. It is the factory's
 * only field and is never reassigned, so one instance can serve every builder below.
 */
class UCOAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Pairs each Kotlin constant used by the builders with the exact event name string. Only id
     * reaches eventBuilder, so renaming a constant leaves reported data untouched. Editing an id
     * string changes the event name every later call carries.
     */
    enum class EventAction(val id: String) {
        // checkout instructions
        CheckoutInstructionsScreenview("uco_checkout_instructions_screenview"),
        CheckoutInstructionsGotIt("uco_checkout_instructions_got_it"),
        /**
         * The timeout, server error, try again and call care quartet recurs in the checkout
         * method, loyalty, payment, receipt upload and tax exempt groups. Each group has its own
         * id prefix, which keeps events from different screens apart.
         */
        CheckoutInstructionsNetworkTimeout("uco_get_checkout_instructions_network_timeout"),
        CheckoutInstructionsServerError("uco_get_checkout_instructions_server_error"),
        /**
         * This group's retry constant maps to an id ending in _network_timeout_retry rather than
         * _try_again. Match on the id string, not on the pattern seen in later groups.
         */
        CheckoutInstructionsTryAgain("uco_get_checkout_instructions_network_timeout_retry"),
        /**
         * The id contains network_error_call_care although the constant is named only CallCare.
         * When tracing a reported event back to code, search for the id string.
         */
        CheckoutInstructionsCallCare("uco_get_checkout_instructions_network_error_call_care"),

        // Checkout Method
        CheckoutMethodScreenview("uco_checkout_method_screen_view"),
        /**
         * The checkout choice is encoded in the event name itself, because no builder here adds
         * any dimension other than Waypoint.
         */
        CheckoutMethodSelfCheckout("uco_checkout_method_self_checkout"),
        CheckoutMethodCashierCheckout("uco_checkout_method_cashier_checkout"),
        CheckoutMethodNetworkTimeout("uco_checkout_method_network_timeout"),
        CheckoutMethodServerError("uco_checkout_method_server_error"),
        CheckoutMethodTryAgain("uco_checkout_method_try_again"),
        CheckoutMethodCallCare("uco_checkout_method_call_care"),

        // Loyalty Screen
        LoyaltyScreenView("uco_loyalty_screen_view"),
        /**
         * Scanned and typed loyalty entries are separate events. No builder attaches the loyalty
         * number itself, only the delivery id.
         */
        LoyaltyCodeScanned("uco_loyalty_screen_image_code_scanned"),
        LoyaltyNumberEntered("uco_loyalty_screen_number_entered"),
        LoyaltyNetworkTimeout("uco_loyalty_network_timeout"),
        LoyaltyServerError("uco_loyalty_server_error"),
        LoyaltyTryAgain("uco_loyalty_try_again"),
        LoyaltyCallCare("uco_loyalty_call_care"),

        // Credit Card Payment
        CreditCardPaymentScreenView("uco_payment_screen_screenview"),
        /**
         * These ids use the uco_payment_ prefix. The two receipt popup constants further down are
         * also named CreditCardPayment, but their ids use uco_receipt_dialog_ instead.
         */
        CreditCardPaymentDonePaying("uco_payment_im_done_paying"),
        CreditCardPaymentTheresAProblem("uco_payment_theres_a_problem"),
        CreditCardPaymentNetworkTimeout("uco_payment_network_timeout"),
        CreditCardPaymentServerError("uco_payment_server_error"),
        CreditCardPaymentTryAgain("uco_payment_try_again"),
        CreditCardPaymentCallCare("uco_payment_call_care"),
        /**
         * These two card-problem ids, together with the TheresAProblem event above, record which
         * payment problem was picked. Like every payment event, they carry only the Waypoint
         * dimension.
         */
        CreditCardPaymentIDontHaveMyCard("uco_payment_i_dont_have_my_card"),
        CreditCardPaymentMyCardIsNotWorking("uco_payment_my_card_is_not_working"),

        // receipt popup
        CreditCardPaymentYesGotReceipt("uco_receipt_dialog_yes_got_receipt"),
        CreditCardPaymentNoGoBack("uco_receipt_dialog_no_go_back"),

        // receipt screen
        UploadReceiptScreenView("uco_receipt_screen_screenview"),
        /**
         * The receipt screen's own view and taps use uco_receipt_screen_. Its problem choices and
         * failure events use uco_upload_receipt_ instead.
         */
        UploadReceiptAddReceipt("uco_receipt_screen_add_receipt"),
        UploadReceiptTheresAProblem("uco_receipt_screen_theres_a_problem"),
        /**
         * These are the problem choices offered from the receipt screen. Each has a popup button
         * group below that shares its stem.
         */
        UploadReceiptProblemDontHaveReceipt("uco_upload_receipt_problem_dont_have_receipt"),
        UploadReceiptProblemPaymentWontGoThrough("uco_upload_receipt_problem_payment_wont_go_through"),
        UploadReceiptProblemDontHaveDriverCard("uco_upload_receipt_problem_dont_have_driver_card"),
        UploadReceiptProblemSomethingElse("upload_receipt_problem_something_else"),
        UploadReceiptNetworkTimeout("uco_upload_receipt_network_timeout"),
        UploadReceiptServerError("uco_upload_receipt_server_error"),
        UploadReceiptTryAgain("uco_upload_receipt_try_again"),
        UploadReceiptCallCare("uco_upload_receipt_call_care"),

        // Problem popups
        UploadReceiptProblemDontHaveReceiptGotIt("upload_receipt_problem_dont_have_receipt_got_it"),
        UploadReceiptProblemPaymentWontGoThroughCallCare("upload_receipt_problem_payment_wont_go_through_call_care"),
        UploadReceiptProblemSomethingElseCallCare("upload_receipt_problem_something_else_call_care"),
        UploadReceiptProblemDontHaveDriverCardReassign("upload_receipt_problem_dont_have_driver_card_reassign"),
        UploadReceiptProblemPaymentWontGoThroughNevermind("upload_receipt_problem_payment_wont_go_through_nevermind"),
        UploadReceiptProblemSomethingElseNevermind("upload_receipt_problem_something_else_nevermind"),
        UploadReceiptProblemDontHaveDriverCardNevermind("upload_receipt_problem_dont_have_driver_card_nevermind"),

        // Tax Exempt
        TaxExemptScreenView("uco_tax_exempt_screen_view"),
        /**
         * Tax exempt mirrors the loyalty group: scanned and typed entries are separate events, and
         * the entered number is never put into the map.
         */
        TaxExemptCodeScanned("uco_tax_exempt_image_code_scanned"),
        TaxExemptNumberEntered("uco_tax_exempt_number_entered"),
        TaxExemptNetworkTimeout("uco_tax_exempt_network_timeout"),
        TaxExemptServerError("uco_tax_exempt_server_error"),
        TaxExemptTryAgain("uco_tax_exempt_try_again"),
        TaxExemptCallCare("uco_tax_exempt_call_care"),

        // Albertsons Education
        AlbertsonsEducationScan1ItemScreenView("uco_albertsons_education_scan_1_item_screenview"),
        /**
         * Each education step has one screen-view event and one tap event. The 1 in Scan1Item is
         * fixed text in the id, not a count the builder fills in.
         */
        AlbertsonsEducationScan1ItemTap("uco_albertsons_education_scan_1_item_tap"),
        AlbertsonsEducationUseHandScannerScreenView("uco_albertsons_education_use_hand_scanner_screenview"),
        AlbertsonsEducationUseHandScannerTap("uco_albertsons_education_use_hand_scanner_tap"),

        // Albertsons QR Code Payment
        AlbertsonsQRPaymentScanQRCodeScreenView("uco_albertsons_qr_payment_scan_qr_code_screenview"),
        /**
         * The QR payment ids all share the uco_..._qr_payment_ stem and differ only in the
         * trailing action.
         */
        AlbertsonsQRPaymentScanCompleteTap("uco_albertsons_qr_payment_scan_complete_tap"),
        AlbertsonsQRPaymentQRCodeTap("uco_albertsons_qr_payment_qr_code_tap"),
        AlbertsonsQRPaymentTheresAProblemTap("uco_albertsons_qr_payment_theres_a_problem_tap"),
        /**
         * This screen view belongs to the QR payment id family, since its id contains
         * _qr_payment_, although the constant name omits QRPayment.
         */
        AlbertsonsScanRemainingItemsScreenView("uco_albertsons_qr_payment_scan_all_remaining_items_screenview"),
        AlbertsonsQRPaymemntGotReceiptTap("uco_albertsons_qr_payment_got_receipt_tap"),
        /**
         * These four constants record which reason was picked after the problem tap. Their
         * builders are named by reason, for example ...QRCodeNotWorkingEvent and
         * ...QRCodeScannedTooLateEvent, not by the TheresAProblem constant names.
         */
        AlbertsonsQRPaymentTheresAProblemNotWorking("uco_albertsons_qr_payment_theres_a_problem_not_working"),
        AlbertsonsQRPaymentTheresAProblemTooLate("uco_albertsons_qr_payment_theres_a_problem_too_late"),
        AlbertsonsQRPaymentTheresAProblemScreenCracked("uco_albertsons_qr_payment_theres_a_problem_screen_cracked"),
        AlbertsonsQRPaymentTheresAProblemNotSureHowToUse("uco_albertsons_qr_payment_theres_a_problem_not_sure_how_to_use"),
        /**
         * These two constants are used only by the ...QRCodeFailedDialogConfirmedEvent and
         * ...QRCodeFailedDialogCanceledEvent builders. Their ids end in
         * _qr_code_failed_dialog_confirmed and _canceled.
         */
        AlbertsonsQRPaymentQRCoeFailedDialogConfirmed("uco_albertsons_qr_payment_qr_code_failed_dialog_confirmed"),
        AlbertsonsQRPaymentQRCoeFailedDialogCanceled("uco_albertsons_qr_payment_qr_code_failed_dialog_canceled"),
    }


    /**
     * This is the tap builder for the first education step. ?: replaces only null, so an empty
     * delivery id is kept as an empty Waypoint value rather than becoming "Unknown".
     */
    fun getLogAlbertsonsEducationScan1ItemTapEvent(deliveryId: String?): Map<String, String> {
        // Each call starts its own eventBuilder chain from the helper. The class keeps no builder
        // between calls, so one event's dimension cannot leak into the next through this class.
        return utils.eventBuilder(EventAction.AlbertsonsEducationScan1ItemTap.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * This is the second education step's tap. It matches the builder above except for the
     * EventAction constant.
     */
    fun getLogAlbertsonsEducationUseHandScannerTapEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsEducationUseHandScannerTap.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * For example, deliveryId null yields the
     * uco_get_checkout_instructions_network_error_call_care event with Waypoint "Unknown".
     * deliveryId "A1" yields the same event with Waypoint "A1". This method adds no other keys.
     */
    fun getLogCheckoutInstructionsCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutInstructionsCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The screen view and GotIt ids start with uco_checkout_instructions_. The failure and
     * recovery ids in this group start with uco_get_checkout_instructions_.
     */
    fun getLogCheckoutInstructionsGotItEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutInstructionsGotIt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The timeout and server error builders differ only in their constant. The caller must choose
     * between them from its own error handling, because neither takes the error as an argument.
     */
    fun getLogCheckoutInstructionsNetworkTimeoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutInstructionsNetworkTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The constant is spelled CheckoutInstructionsScreenview, so searching the enum for ScreenView
     * will not find it.
     */
    fun getLogCheckoutInstructionsScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutInstructionsScreenview.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCheckoutInstructionsServerErrorEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutInstructionsServerError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * This is always reported as uco_get_checkout_instructions_network_timeout_retry, whichever
     * failure came before it, because the builder receives nothing about that failure.
     */
    fun getLogCheckoutInstructionsTryAgainEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutInstructionsTryAgain.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The checkout method builders start here. Their ids use the uco_checkout_method_ prefix with
     * no get_ segment.
     */
    fun getLogCheckoutMethodCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutMethodCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Nothing here checks for an earlier choice. Calling both the cashier and self checkout
     * builders for one delivery yields two separate maps.
     */
    fun getLogCheckoutMethodCashierCheckoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutMethodCashierCheckout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * This timeout event can be told apart from the instructions timeout only by its id prefix,
     * since both carry the same single dimension.
     */
    fun getLogCheckoutMethodNetworkTimeoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutMethodNetworkTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCheckoutMethodScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutMethodScreenview.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The self checkout event's map differs from the cashier one only in the event id passed to
     * eventBuilder.
     */
    fun getLogCheckoutMethodSelfCheckoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutMethodSelfCheckout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCheckoutMethodServerErrorEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutMethodServerError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCheckoutMethodTryAgainEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CheckoutMethodTryAgain.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The payment builders start here. All of them use CreditCardPayment constants, including the
     * two receipt dialog buttons further down.
     */
    fun getLogCreditCardPaymentCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Like every builder here, DonePaying takes only the delivery id, so no amount or card detail
     * enters the map from this class.
     */
    fun getLogCreditCardPaymentDonePayingEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentDonePaying.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The card-missing and card-not-working builders record separate answers. A caller that shows
     * both options must call the one matching the user's pick.
     */
    fun getLogCreditCardPaymentIDontHaveMyCardEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentIDontHaveMyCard.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCreditCardPaymentMyCardIsNotWorkingEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentMyCardIsNotWorking.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCreditCardPaymentNetworkTimeoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentNetworkTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * This records uco_receipt_dialog_no_go_back. Despite the CreditCardPayment name, its id
     * belongs to the receipt dialog, not to the uco_payment_ set.
     */
    fun getLogCreditCardPaymentNoGoBackEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentNoGoBack.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCreditCardPaymentScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCreditCardPaymentServerErrorEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentServerError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The generic problem tap on the payment screen. The specific card problems are logged by
     * their own builders above.
     */
    fun getLogCreditCardPaymentTheresAProblemEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentTheresAProblem.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogCreditCardPaymentTryAgainEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentTryAgain.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * This is the counterpart of the NoGoBack builder. Together the two ids give the receipt
     * dialog's yes and no answers.
     */
    fun getLogCreditCardPaymentYesGotReceiptEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CreditCardPaymentYesGotReceipt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The loyalty builders start here. Each is keyed by a uco_loyalty_ id and tagged only with the
     * delivery id.
     */
    fun getLogLoyaltyCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.LoyaltyCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The scanned and typed loyalty builders both omit the loyalty number, so it never appears in
     * the returned map.
     */
    fun getLogLoyaltyCodeScannedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.LoyaltyCodeScanned.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogLoyaltyNetworkTimeoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.LoyaltyNetworkTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogLoyaltyNumberEnteredEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.LoyaltyNumberEntered.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogLoyaltyScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.LoyaltyScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogLoyaltyServerErrorEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.LoyaltyServerError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogLoyaltyTryAgainEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.LoyaltyTryAgain.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The tax exempt builders follow the same layout as the loyalty ones, with ids under the
     * uco_tax_exempt_ prefix.
     */
    fun getLogTaxExemptCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaxExemptCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogTaxExemptCodeScannedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaxExemptCodeScanned.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogTaxExemptNetworkTimeoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaxExemptNetworkTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The entered tax exempt number is not a parameter, so only the fact that one was entered is
     * recorded.
     */
    fun getLogTaxExemptNumberEnteredEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaxExemptNumberEntered.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogTaxExemptScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaxExemptScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogTaxExemptServerErrorEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaxExemptServerError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogTaxExemptTryAgainEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaxExemptTryAgain.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The education screen-view builders have UCO in their names, while the tap builders at the
     * top of the class do not. Both use the same Waypoint handling.
     */
    fun getLogUCOAlbertsonsEducationScan1ItemScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsEducationScan1ItemScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUCOAlbertsonsEducationUseHandScannerScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsEducationUseHandScannerScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The canceled and confirmed failure dialog builders are the only ones tied to the QRCoe-named
     * constants.
     */
    fun getLogUCOAlbertsonsQRCodeFailedDialogCanceledEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentQRCoeFailedDialogCanceled.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUCOAlbertsonsQRCodeFailedDialogConfirmedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentQRCoeFailedDialogConfirmed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The four reason builders from here on map to the TheresAProblem... constants. The method
     * names say QRCode where the constants say QRPaymentTheresAProblem.
     */
    fun getLogUCOAlbertsonsQRCodeNotSureHowToUseEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentTheresAProblemNotSureHowToUse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUCOAlbertsonsQRCodeNotWorkingEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentTheresAProblemNotWorking.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * ScannedTooLate in the method name corresponds to the TooLate constant, whose id ends
     * _theres_a_problem_too_late.
     */
    fun getLogUCOAlbertsonsQRCodeScannedTooLateEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentTheresAProblemTooLate.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUCOAlbertsonsQRCodeScreenCrackedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentTheresAProblemScreenCracked.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Uses the AlbertsonsQRPaymemntGotReceiptTap constant, spelled as declared. Its id ends
     * _qr_payment_got_receipt_tap.
     */
    fun getLogUCOAlbertsonsQRPaymentGotReceiptTapEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymemntGotReceiptTap.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUCOAlbertsonsQRPaymentQrCodeTapEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentQRCodeTap.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUCOAlbertsonsQRPaymentScanCompleteTapEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentScanCompleteTap.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUCOAlbertsonsQRPaymentScanQrCodeScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentScanQRCodeScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The QR problem tap itself. The reason picked afterwards is logged separately by one of the
     * four reason builders above.
     */
    fun getLogUCOAlbertsonsQRPaymentTheresAProblemTapEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsQRPaymentTheresAProblemTap.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Uses the AlbertsonsScanRemainingItemsScreenView constant, whose id sits in the QR payment
     * family.
     */
    fun getLogUCOAlbertsonsScanRemainingItemsScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlbertsonsScanRemainingItemsScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The receipt upload builders start here. The screen's own actions use uco_receipt_screen_
     * ids.
     */
    fun getLogUploadReceiptAddReceiptEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptAddReceipt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptNetworkTimeoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptNetworkTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The problem-choice builders record which option was picked. The matching popup button
     * builders below record what happened next.
     */
    fun getLogUploadReceiptProblemDontHaveDriverCardEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemDontHaveDriverCard.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The popup answers from here on (Nevermind, Reassign, GotIt, CallCare) each use an
     * upload_receipt_problem_ id whose stem names the problem they follow.
     */
    fun getLogUploadReceiptProblemDontHaveDriverCardNevermindEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemDontHaveDriverCardNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemDontHaveDriverCardReassignEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemDontHaveDriverCardReassign.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemDontHaveReceiptEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemDontHaveReceipt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemDontHaveReceiptGotItEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemDontHaveReceiptGotIt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemPaymentWontGoThroughCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemPaymentWontGoThroughCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * This choice builder uses a uco_upload_receipt_problem_ id, while its two popup answers above
     * and below use the upload_receipt_problem_ stem.
     */
    fun getLogUploadReceiptProblemPaymentWontGoThroughEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemPaymentWontGoThrough.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemPaymentWontGoThroughNevermindEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemPaymentWontGoThroughNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemSomethingElseCallCareEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemSomethingElseCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemSomethingElseEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemSomethingElse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptProblemSomethingElseNevermindEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptProblemSomethingElseNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * The screen view for the receipt screen. Its id comes from the uco_receipt_screen_ set, not
     * the uco_upload_receipt_ failure set.
     */
    fun getLogUploadReceiptScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptServerErrorEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptServerError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogUploadReceiptTheresAProblemEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptTheresAProblem.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Retry after a receipt upload failure. Like every builder in this class, it calls build()
     * afresh on each invocation, so each call gives the caller its own map to log.
     */
    fun getLogUploadReceiptTryAgainEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UploadReceiptTryAgain.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "Unknown")
            .build()
    }
}
