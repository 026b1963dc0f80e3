/*
 * Turns alcohol-delivery UI moments into analytics calls. Each event method asks
 * AlcoholAnalyticsEventFactory to build an event and passes it straight to
 * AnalyticsHelper.sendEvent. The event is built from the delivery id, or for barcode scanning also
 * from the time on screen and the scan result. The five screen-view methods skip the factory and
 * hand a fixed name from the companion object to sendScreenView. Beyond its two injected
 * collaborators the class keeps no state, so its methods can be called in any order and each makes
 * exactly one call on utils.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory

/**
 * Every method is a one-to-one mapping from a method here to one factory call or one screen name,
 * so adding an event means adding both a factory method and a forwarding method here.
 */
class AlcoholAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val alcoholAnalyticsEventFactory: AlcoholAnalyticsEventFactory
) {
    /**
     * Methods that take a nullable deliveryId pass null through unchanged, and what the event then
     * carries is decided by the factory.
     */
    fun logNoAlcoholInOrderDialogShown(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getLogNoAlcoholInOrderDialogShownEvent(deliveryId))
    }

    fun logNoAlcoholInOrderConfirm(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getLogNoAlcoholInOrderConfirmEvent(deliveryId))
    }

    fun logNoAlcoholInOrderCancel(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getLogNoAlcoholInOrderCancelEvent(deliveryId))
    }


    /**
     * Both values reach the factory unchanged and in the order received, with no unit conversion
     * here, so a call with (4200, true, id) arrives at the factory as (4200, true, id).
     */
    fun logAlcoholBarcodeScanning(timeOnScreen: Long, successfullyScanned: Boolean, deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getAlcoholBarcodeScanningEvent(timeOnScreen, successfullyScanned, deliveryId))
    }

    /**
     * Unlike the nullable methods above, a non-null String parameter makes the compiler reject a
     * null id at the call site before any event is built.
     */
    fun logAlcoholFailDeliveredFoodOnly(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getAlcoholFailDeliveredFoodOnlyEvent(deliveryId))
    }

    fun logAlcoholFailNoFoodInOrder(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getAlcoholFailNoFoodInOrderEvent(deliveryId))
    }

    fun logAlcoholIntroScreenView(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getLogAlcoholIntroScreenViewEvent(deliveryId))
    }

    /**
     * The method name says alcohol scan, but the factory call is the ID-scan failure event;
     * logAlcoholScanSuccess below pairs with the ID-scan success event in the same way.
     */
    fun logAlcoholScanFailure(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getIdScanFailureEvent(deliveryId))
    }

    fun logAlcoholScanSuccess(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getIdScanSuccessEvent(deliveryId))
    }

    fun logAlcoholScannerScreenView(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getLogAlcoholScanScreenView(deliveryId))
    }

    /**
     * Screen views bypass the factory entirely, so only the ALCOHOL_START_RETURN constant is sent,
     * with no delivery id attached.
     */
    fun logAlcoholStartReturnScreenView() {
        utils.sendScreenView(ALCOHOL_START_RETURN)
    }

    fun logAlcoholWillBeDisposedSelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getAlcoholWillBeDisposedSelectedEvent(deliveryId))
    }

    fun logCannotMarkArrivedCallCareDialogOk(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCannotMarkArrivedCallCareDialogOkEvent(deliveryId))
    }

    fun logCannotMarkArrivedCallCareDialogShown(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCannotMarkArrivedCallCareDialogShownEvent(deliveryId))
    }

    fun logCannotMarkArrivedDialogCancel(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCannotMarkArrivedDialogCancelEvent(deliveryId))
    }

    fun logCannotMarkArrivedDialogConfirm(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCannotMarkArrivedDialogConfirmEvent(deliveryId))
    }

    fun logCannotMarkArrivedDialogShown(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCannotMarkArrivedDialogShownEvent(deliveryId))
    }

    fun logAlcoholScanFailureEnterDOB(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getAlcoholScanFailureEnterDobEvent(deliveryId))
    }

    fun logDOBEntrySuccess(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDobEntrySuccessEvent(deliveryId))
    }

    fun logDOBEntryFailure(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDobEntryFailureEvent(deliveryId))
    }

    fun logCouldNotDetermineAge(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCouldNotDetermineAgeEvent(deliveryId))
    }

    fun logDinerDoesntMatchPhoto(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDinerDoesntMatchPhotoEvent(deliveryId))
    }

    fun logDinerHasMilitaryIdOrPassport(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDinerHasMilitaryIdOrPassportEvent(deliveryId))
    }

    fun logDinerHasntArrived(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDinerHasntArrivedEvent(deliveryId))
    }

    fun logDinerIdentityFailure(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDinerIdentityFailureEvent(deliveryId))
    }

    fun logDinerIdentitySuccess(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDinerIdentitySuccessEvent(deliveryId))
    }

    fun logDinerIntoxicated(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getDinerIntoxicatedEvent(deliveryId))
    }

    /**
     * This event takes no arguments, so nothing in this class ties it to a delivery.
     */
    fun logIdScanViewFlashButtonSelected() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getIdScanViewFlashButtonSelectedEvent())
    }

    fun logItIsSomethingElseSelectedOrderTabScreen(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getItIsSomethingElseSelectedOrderTabScreenEvent(deliveryId))
    }

    fun logItemCannotBeRestockedSelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getItemCannotBeRestockedSelectedEvent(deliveryId))
    }

    fun logItemReturnedLetsMoveOnSelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getItemReturnedLetsMoveOnSelectedEvent(deliveryId))
    }

    fun logItemWillBeDisposedLetsMoveOnSelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getItemWillBeDisposedLetsMoveOnSelectedEvent(deliveryId))
    }

    fun logNoDinerID(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getNoDinerIDEvent(deliveryId))
    }

    fun logOtherProblem(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getOtherProblemEvent(deliveryId))
    }

    /**
     * This sends the factory's return-problem variant, the same family as logReturnProblemArrived
     * and logReturnProblemInTransit further down.
     */
    fun logProblemCannotMarkArrived(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getReturnProblemCannotMarkArrivedEvent(deliveryId))
    }

    fun logRestaurantDidNotGiveAReasonSelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getRestaurantDidNotGiveAReasonSelectedEvent(deliveryId))
    }

    fun logRestaurantIsClosedSelectedOrderTabScreen(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getRestaurantIsClosedSelectedOrderTabScreenEvent(deliveryId))
    }

    fun logRestaurantIsNotAwareOfReturnPolicySelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getRestaurantIsNotAwareOfReturnPolicySelectedEvent(deliveryId))
    }

    fun logRestaurantIsTooBusySelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getRestaurantIsTooBusySelectedEvent(deliveryId))
    }

    fun logRestaurantWillNotAcceptReturnSelectedOrderTabScreen(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getRestaurantWillNotAcceptReturnSelectedOrderTabScreenEvent(deliveryId))
    }

    fun logReturnArrivalRangeDialogCancel(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getReturnArrivalRangeDialogCancelEvent(deliveryId))
    }

    fun logReturnArrivalRangeDialogRetry(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getReturnArrivalRangeDialogRetryEvent(deliveryId))
    }

    fun logReturnArrivalRangeDialogShown(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getReturnArrivalRangeDialogShownEvent(deliveryId))
    }

    fun logReturnArrived(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getReturnArrivedEvent(deliveryId))
    }

    fun logReturnProblemArrived(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getReturnProblemArrivedEvent(deliveryId))
    }

    fun logReturnProblemInTransit(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getReturnProblemInTransitEvent(deliveryId))
    }

    /**
     * A back tap on the scanner is reported through the factory's ID-scan back event, not through
     * a generic button event.
     */
    fun logScanBackButtonClick(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getIDScanBackSelectedEvent(deliveryId))
    }

    fun logScanDinerId(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getScanDinerIdEvent(deliveryId))
    }

    fun logStartReturnSelected(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getStartReturnSelectedEvent(deliveryId))
    }

    /**
     * The tap is reported through getTheresAProblemEvent; the signature flow sends its own problem
     * events through AlcoholSignatureAnalyticsHelper.
     */
    fun logTheresAProblemTapped(deliveryId: String?) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getTheresAProblemEvent(deliveryId))
    }

    fun logVerifyReturnConfirmed(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getVerifyReturnConfirmedEvent(deliveryId))
    }

    fun logVerifyReturnFailed(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getVerifyReturnFailedEvent(deliveryId))
    }

    fun logVerifyReturnSuccess(deliveryId: String) {
        utils.sendEvent(alcoholAnalyticsEventFactory.getVerifyReturnSuccessEvent(deliveryId))
    }

    /**
     * From here down to logUnder21Okay the events take no arguments, so this class passes no
     * delivery context to the factory for them.
     */
    fun logAlcoholSafetyContinue() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getAlcoholSafetyContinueEvent())
    }

    fun logCheckIdYesUnsigned() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCheckIdYesUnsignedEvent())
    }

    fun logCheckIdNo() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCheckIdNoEvent())
    }

    fun logCheckIdCancel() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getCheckIdCancelEvent())
    }

    fun logSignatureCancel() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getSignatureCancelEvent())
    }

    fun logSignatureSave() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getSignatureSaveEvent())
    }

    fun logUnder21Cancel() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getUnder21CancelEvent())
    }

    fun logUnder21Okay() {
        utils.sendEvent(alcoholAnalyticsEventFactory.getUnder21OkayEvent())
    }

    // The older alcohol flow's screens, reported as screen views like logAlcoholStartReturnScreenView.
    fun logAlcoholSafetyScreenView() {
        utils.sendScreenView(ALCOHOL_SAFETY)
    }

    fun logCheckIdScreenView() {
        utils.sendScreenView(CHECK_ID)
    }

    fun logSignatureScreenView() {
        utils.sendScreenView(SIGNATURE)
    }

    fun logUnder21ScreenView() {
        utils.sendScreenView(UNDER_21)
    }

    /**
     * These screen names go verbatim to sendScreenView. Changing a string changes the name
     * recorded for that screen, so new reports would no longer match what the same screen reported
     * before.
     */
    companion object {
        const val ALCOHOL_START_RETURN = "StartReturnAlcohol"
        const val ALCOHOL_SAFETY = "AlcoholSafety"
        const val CHECK_ID = "CheckId"
        const val SIGNATURE = "Signature"
        const val UNDER_21 = "Under21"
    }

}
