/*
 * Turns UCO screen views and taps into analytics sends. Each public method asks
 * UCOAnalyticsEventFactory for one matching event, built from the delivery id, and hands it to
 * AnalyticsHelper.sendEvent. The class keeps no state beyond its two constructor collaborators, so
 * callers may invoke the methods in any order and any number of times. What an event contains is
 * decided by the factory, and how it is delivered is decided by AnalyticsHelper; this class only
 * maps each method to one factory getter. Adding an event takes a new getter on the factory plus a
 * matching one-line method here.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.uco.UCOAnalyticsEventFactory

/**
 * Open, so it can be subclassed. Its methods are not marked open, so a subclass can add members
 * but cannot override these logging calls. Both collaborators are private and set once in the
 * constructor: utils sends every event and ucoAnalyticsEventFactory builds every event.
 */
open class UCOAnalyticsHelper (
        private val utils: AnalyticsHelper,
        private val ucoAnalyticsEventFactory: UCOAnalyticsEventFactory
) {

    /**
     * Every method in this class follows the same two steps. First the factory builds the event
     * from deliveryId, passed through unchanged, and then that event goes to sendEvent. The build
     * has to come first because the event is the argument to the send. A null deliveryId is
     * neither checked nor replaced here, so the factory decides what a null becomes in the event.
     * Each method returns Unit, so callers learn nothing about whether the send worked.
     */
    fun logAlbertsonsEducationScan1ItemTap(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogAlbertsonsEducationScan1ItemTapEvent(deliveryId))
    }

    /**
     * The two education tap events here pair with the education screen-view events logged further
     * down by the logUCOAlbertsonsEducation methods. A flow that logs both the view and the tap
     * should pass the same deliveryId to each.
     */
    fun logAlbertsonsEducationUseHandScannerTap(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogAlbertsonsEducationUseHandScannerTapEvent(deliveryId))
    }

    /**
     * Callers must use the method name exactly as spelled here. The factory getter it reaches is
     * getLogCheckoutMethodScreenViewEvent, so a search on either spelling finds only one side of
     * the pair.
     */
    fun logCheckouMethodScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutMethodScreenViewEvent(deliveryId))
    }

    /**
     * The checkout-instructions group has six outcomes: call care, got it, network timeout, screen
     * view, server error and try again. Each outcome has its own getter. This class does not
     * inspect the error, so the caller must pick between the network-timeout and server-error
     * methods.
     */
    fun logCheckoutInstructionsCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutInstructionsCallCareEvent(deliveryId))
    }

    fun logCheckoutInstructionsGotIt(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutInstructionsGotItEvent(deliveryId))
    }

    fun logCheckoutInstructionsNetworkTimeout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutInstructionsNetworkTimeoutEvent(deliveryId))
    }

    fun logCheckoutInstructionsScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutInstructionsScreenViewEvent(deliveryId))
    }

    fun logCheckoutInstructionsServerError(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutInstructionsServerErrorEvent(deliveryId))
    }

    fun logCheckoutInstructionsTryAgain(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutInstructionsTryAgainEvent(deliveryId))
    }

    /**
     * The checkout-method group repeats the same outcome set and adds the cashier and self
     * checkout choices. Deciding which choice was made is left to the caller, and each choice
     * sends a separate event.
     */
    fun logCheckoutMethodCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutMethodCallCareEvent(deliveryId))
    }

    fun logCheckoutMethodCashierCheckout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutMethodCashierCheckoutEvent(deliveryId))
    }

    fun logCheckoutMethodNetworkTimeout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutMethodNetworkTimeoutEvent(deliveryId))
    }

    fun logCheckoutMethodSelfCheckout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutMethodSelfCheckoutEvent(deliveryId))
    }

    fun logCheckoutMethodServerError(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutMethodServerErrorEvent(deliveryId))
    }

    fun logCheckoutMethodTryAgain(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCheckoutMethodTryAgainEvent(deliveryId))
    }

    /**
     * The credit-card payment group records screen and error outcomes. It also records the answers
     * a driver can tap: done paying, no card, card not working, go back, got receipt and there's a
     * problem. Each answer is a separate method, so one screen can emit several events in a row.
     */
    fun logCreditCardPaymentCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentCallCareEvent(deliveryId))
    }

    fun logCreditCardPaymentDonePaying(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentDonePayingEvent(deliveryId))
    }

    fun logCreditCardPaymentIDontHaveMyCard(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentIDontHaveMyCardEvent(deliveryId))
    }

    fun logCreditCardPaymentMyCardIsNotWorking(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentMyCardIsNotWorkingEvent(deliveryId))
    }

    fun logCreditCardPaymentNetworkTimeout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentNetworkTimeoutEvent(deliveryId))
    }

    fun logCreditCardPaymentNoGoBack(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentNoGoBackEvent(deliveryId))
    }

    fun logCreditCardPaymentScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentScreenViewEvent(deliveryId))
    }

    fun logCreditCardPaymentServerError(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentServerErrorEvent(deliveryId))
    }

    fun logCreditCardPaymentTheresAProblem(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentTheresAProblemEvent(deliveryId))
    }

    fun logCreditCardPaymentTryAgain(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentTryAgainEvent(deliveryId))
    }

    fun logCreditCardPaymentYesGotReceipt(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogCreditCardPaymentYesGotReceiptEvent(deliveryId))
    }

    /**
     * Loyalty logs scanning a code and typing a number as two distinct events. A flow that accepts
     * both kinds of entry must call the method that matches the path actually taken.
     */
    fun logLoyaltyCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogLoyaltyCallCareEvent(deliveryId))
    }

    fun logLoyaltyCodeScanned(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogLoyaltyCodeScannedEvent(deliveryId))
    }

    fun logLoyaltyNetworkTimeout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogLoyaltyNetworkTimeoutEvent(deliveryId))
    }

    fun logLoyaltyNumberEntered(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogLoyaltyNumberEnteredEvent(deliveryId))
    }

    fun logLoyaltyScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogLoyaltyScreenViewEvent(deliveryId))
    }

    fun logLoyaltyServerError(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogLoyaltyServerErrorEvent(deliveryId))
    }

    fun logLoyaltyTryAgain(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogLoyaltyTryAgainEvent(deliveryId))
    }

    /**
     * The tax-exempt group mirrors the loyalty group one for one: call care, code scanned, network
     * timeout, number entered, screen view, server error and try again. A change to one group's
     * outcomes usually needs the same change in the other.
     */
    fun logTaxExemptCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogTaxExemptCallCareEvent(deliveryId))
    }

    fun logTaxExemptCodeScanned(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogTaxExemptCodeScannedEvent(deliveryId))
    }

    fun logTaxExemptNetworkTimeout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogTaxExemptNetworkTimeoutEvent(deliveryId))
    }

    fun logTaxExemptNumberEntered(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogTaxExemptNumberEnteredEvent(deliveryId))
    }

    fun logTaxExemptScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogTaxExemptScreenViewEvent(deliveryId))
    }

    fun logTaxExemptServerError(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogTaxExemptServerErrorEvent(deliveryId))
    }

    fun logTaxExemptTryAgain(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogTaxExemptTryAgainEvent(deliveryId))
    }

    /**
     * These UCO-prefixed methods call factory getters that keep the UCO prefix. The two education
     * tap methods near the top do not have that prefix, so they sit under a different name even
     * though they belong to the same education screens.
     */
    fun logUCOAlbertsonsEducationScan1ItemScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsEducationScan1ItemScreenViewEvent(deliveryId))
    }

    fun logUCOAlbertsonsEducationUseHandScannerScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsEducationUseHandScannerScreenViewEvent(deliveryId))
    }

    /**
     * The QR-code failure dialog logs cancel and confirm as separate events. A caller should send
     * exactly one of them for each time the dialog is closed.
     */
    fun logUCOAlbertsonsQRCodeFailedDialogCanceled(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRCodeFailedDialogCanceledEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRCodeFailedDialogConfirmed(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRCodeFailedDialogConfirmedEvent(deliveryId))
    }

    /**
     * These four methods each log one reason for a QR-code failure: not sure how to use it, not
     * working, scanned too late, and screen cracked. Because each reason has its own event, adding
     * a reason needs a new method here and a new getter on the factory.
     */
    fun logUCOAlbertsonsQRCodeNotSureHowToUse(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRCodeNotSureHowToUseEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRCodeNotWorking(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRCodeNotWorkingEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRCodeScannedTooLate(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRCodeScannedTooLateEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRCodeScreenCracked(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRCodeScreenCrackedEvent(deliveryId))
    }

    /**
     * The QR-payment taps (got receipt, QR code, scan complete and there's a problem) are logged
     * apart from the scan QR-code screen view below. A screen that shows the view and then takes a
     * tap therefore sends two events.
     */
    fun logUCOAlbertsonsQRPaymentGotReceiptTap(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRPaymentGotReceiptTapEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRPaymentQrCodeTap(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRPaymentQrCodeTapEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRPaymentScanCompleteTap(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRPaymentScanCompleteTapEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRPaymentScanQrCodeScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRPaymentScanQrCodeScreenViewEvent(deliveryId))
    }

    fun logUCOAlbertsonsQRPaymentTheresAProblemTap(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsQRPaymentTheresAProblemTapEvent(deliveryId))
    }

    /**
     * This is the only scan-remaining-items event, and it records a screen view only; no tap event
     * exists for that screen in this class.
     */
    fun logUCOAlbertsonsScanRemainingItemsScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUCOAlbertsonsScanRemainingItemsScreenViewEvent(deliveryId))
    }

    /**
     * The upload-receipt group covers the screen itself and its error and retry outcomes. It also
     * covers a tree of problem choices that starts from logUploadReceiptTheresAProblem.
     */
    fun logUploadReceiptAddReceipt(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptAddReceiptEvent(deliveryId))
    }

    fun logUploadReceiptCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptCallCareEvent(deliveryId))
    }

    fun logUploadReceiptNetworkTimeout(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptNetworkTimeoutEvent(deliveryId))
    }

    /**
     * Each problem choice is logged when it is picked, and its follow-up is logged as a separate
     * later call. The driver-card problem ends in nevermind or reassign, no receipt ends in got
     * it, payment won't go through ends in call care or nevermind, and something else ends in call
     * care or nevermind.
     */
    fun logUploadReceiptProblemDontHaveDriverCard(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemDontHaveDriverCardEvent(deliveryId))
    }

    fun logUploadReceiptProblemDontHaveDriverCardNevermind(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemDontHaveDriverCardNevermindEvent(deliveryId))
    }

    fun logUploadReceiptProblemDontHaveDriverCardReassign(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemDontHaveDriverCardReassignEvent(deliveryId))
    }

    fun logUploadReceiptProblemDontHaveReceipt(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemDontHaveReceiptEvent(deliveryId))
    }

    fun logUploadReceiptProblemDontHaveReceiptGotIt(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemDontHaveReceiptGotItEvent(deliveryId))
    }

    fun logUploadReceiptProblemPaymentWontGoThrough(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemPaymentWontGoThroughEvent(deliveryId))
    }

    fun logUploadReceiptProblemPaymentWontGoThroughCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemPaymentWontGoThroughCallCareEvent(deliveryId))
    }

    fun logUploadReceiptProblemPaymentWontGoThroughNevermind(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemPaymentWontGoThroughNevermindEvent(deliveryId))
    }

    fun logUploadReceiptProblemSomethingElse(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemSomethingElseEvent(deliveryId))
    }

    fun logUploadReceiptProblemSomethingElseCallCare(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemSomethingElseCallCareEvent(deliveryId))
    }

    fun logUploadReceiptProblemSomethingElseNevermind(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptProblemSomethingElseNevermindEvent(deliveryId))
    }

    fun logUploadReceiptScreenView(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptScreenViewEvent(deliveryId))
    }

    fun logUploadReceiptServerError(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptServerErrorEvent(deliveryId))
    }

    fun logUploadReceiptTheresAProblem(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptTheresAProblemEvent(deliveryId))
    }

    /**
     * This is the last upload-receipt outcome. Try again here only sends an event; the retry
     * itself is up to the caller.
     */
    fun logUploadReceiptTryAgain(deliveryId: String?) {
        utils.sendEvent(ucoAnalyticsEventFactory.getLogUploadReceiptTryAgainEvent(deliveryId))
    }
}
