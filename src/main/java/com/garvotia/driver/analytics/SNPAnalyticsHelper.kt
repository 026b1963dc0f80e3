/*
 * Turns shop-and-pay user actions and screen appearances into analytics calls. Every method
 * follows one of two paths on the injected AnalyticsHelper. In the first, it asks
 * SNPAnalyticsEventFactory to build an event from the ids and values it received, then hands that
 * result unchanged to sendEvent. In the second, it passes one of the companion's fixed screen
 * names to sendScreenView. The class keeps no mutable state, imposes no call order, does no
 * deduplication or validation, and catches nothing, so any exception thrown by the factory or the
 * helper reaches the caller.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory

/**
 * Both collaborators are set once in the constructor and never reassigned. The class is open, but
 * its methods are final by Kotlin default, so a subclass can add members but cannot override any
 * of these forwarding calls. Each parameter type must be accepted by the factory method it feeds,
 * so making a parameter here nullable compiles only if that factory method also takes null.
 */
open class SNPAnalyticsHelper(private val utils: AnalyticsHelper,
                              private val snpEventFactory: SNPAnalyticsEventFactory) {

    /**
     * These names are used only with sendScreenView, and every value ends in "_screen_view".
     * Because they are const val, compiled callers inline the strings, so changing a value takes
     * effect only in code rebuilt against it. Screens whose logging needs ids do not appear here;
     * they go through factory-built events instead.
     */
    companion object {
        /**
         * Used only by logShopInfoFailureScreenView. It is separate from logShopInfoFailure, which
         * sends a factory event with the merchant order id; neither method calls the other.
         */
        const val SHOP_INFO_FAILURE = "shop_info_failure_screen_view"
        const val ORDER_PREVIEW = "order_preview_sheet_screen_view"
        const val START_SHOPPING_INTERSTITIAL = "start_shopping_interstitial_screen_view"
        const val TASK_DETAILS = "task_details_screen_view"
        const val ORDER_DETAILS = "order_details_sheet_screen_view"
        const val SHOPPING_TUTORIAL = "shopping_tutorial_screen_view"
        const val SHOP_SURVEY = "shop_survey_screen_view"
        const val REPORT_MISSING_ITEM = "report_missing_item_screen_view"
        const val HEAD_TO_CHECKOUT_INTERSTITIAL = "head_to_checkout_interstitial_screen_view"
    }

    /**
     * The three tab methods share one shape and require both ids as non-null Strings. A Kotlin
     * caller cannot pass null, and a Java caller passing null fails Kotlin's parameter null check
     * with an exception before the factory is called.
     */
    fun logShopTodoTab(deliveryId: String, orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getShopTodoTabEvent(deliveryId, orderMerchantId))
    }

    fun logShopPendingTab(deliveryId: String, orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getShopPendingTabEvent(deliveryId, orderMerchantId))
    }

    fun logShopDoneTab(deliveryId: String, orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getShopDoneTabEvent(deliveryId, orderMerchantId))
    }

    /**
     * Both ids are required, but itemName and groupName may be null, so an item without a name or
     * group is still logged. For example, logShopItem("d1", "m1", "i1", null, null) forwards both
     * nulls as they are.
     */
    fun logShopItem(deliveryId: String, orderMerchantId: String, itemId: String, itemName: String?, groupName: String?) {
        utils.sendEvent(snpEventFactory.getShopItemEvent(deliveryId, orderMerchantId, itemId, itemName, groupName))
    }

    fun logCallToCancel(deliveryId: String, orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getCallToCancelEvent(deliveryId, orderMerchantId))
    }

    /**
     * The quantities and weight are forwarded without any checks. For example, fulfilledQuantity
     * 0, requestedQuantity 3 and foundWeight null reach the factory as 0, 3 and null. Nothing here
     * requires fulfilled to be at most requested, or the weight to be present.
     */
    fun logMarkAsUnavailable(deliveryId: String, orderMerchantId: String, itemId: String, fulfilledQuantity: Int, requestedQuantity: Int, foundWeight: Double?) {
        utils.sendEvent(snpEventFactory.getMarkAsUnavailableEvent(deliveryId, orderMerchantId, itemId, fulfilledQuantity, requestedQuantity, foundWeight))
    }

    /**
     * Takes only orderMerchantId, with no delivery id, and sends the result through sendEvent. The
     * screen for the same failure is recorded separately by logShopInfoFailureScreenView.
     */
    fun logShopInfoFailure(orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getShopInfoFailure(orderMerchantId))
    }

    /**
     * request and errorDescription are passed straight through. This method applies no truncation,
     * formatting or null handling, and both parameters are non-null.
     */
    fun logHybridFailure(request: String, errorDescription: String) {
        utils.sendEvent(snpEventFactory.getHybridFailure(request, errorDescription))
    }

    fun logShopUpdateFailure(orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getShopUpdateFailure(orderMerchantId))
    }

    /**
     * A screen-view call carries only the constant name and no ids, so the logged record cannot be
     * tied to a delivery or order.
     */
    fun logShopInfoFailureScreenView() {
        utils.sendScreenView(SHOP_INFO_FAILURE)
    }

    /**
     * Separate from logOrderPreview, which sends a factory event with a deliveryId. Logging the
     * sheet and the preview action takes one call to each.
     */
    fun logOrderPreviewSheetScreenView() {
        utils.sendScreenView(ORDER_PREVIEW)
    }

    /**
     * tags arrives as a single String and is forwarded as is. This method neither splits nor joins
     * it.
     */
    fun logTheresAProblemUploadReceipt(deliveryId: String, orderMerchantId: String, tags: String) {
        utils.sendEvent(snpEventFactory.getTheresAProblemUploadReceiptEvent(deliveryId, orderMerchantId, tags))
    }

    /**
     * Needs only deliveryId, with no merchant order id, unlike most shopping actions above.
     */
    fun logOrderPreview(deliveryId: String) {
        utils.sendEvent(snpEventFactory.getOrderPreviewEvent(deliveryId))
    }

    /**
     * Pairs with logOrderDetailsSheetScreenView, which records the sheet by constant name. The two
     * are independent calls.
     */
    fun logOrderDetails(deliveryId: String) {
        utils.sendEvent(snpEventFactory.getOrderDetailsEvent(deliveryId))
    }

    /**
     * The first method here whose ids are nullable. From this point, most methods accept null ids,
     * so flows where an id may be missing still log, and null is forwarded to the factory
     * unchanged.
     */
    fun logShopAndPayPayLoyaltyNumberDone(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayPayLoyaltyNumberDoneEvent(deliveryId, orderMerchantId))
    }

    fun logContinueShopping(deliveryId: String, orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getContinueShoppingEvent(deliveryId, orderMerchantId))
    }

    fun logReadyToPay(deliveryId: String, orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getReadyToPayEvent(deliveryId, orderMerchantId))
    }

    fun logAddReceipt(deliveryId: String, orderMerchantId: String) {
        utils.sendEvent(snpEventFactory.getAddReceiptEvent(deliveryId, orderMerchantId))
    }

    /**
     * Takes no arguments, so the factory builds the event with no ids. Every call sends one event,
     * and repeated calls send repeated events.
     */
    fun logReadyToShopInterstitial() {
        utils.sendEvent(snpEventFactory.getReadyToShopInterstitialEvent())
    }

    fun logStartShoppingInterstitialScreenView() {
        utils.sendScreenView(START_SHOPPING_INTERSTITIAL)
    }

    /**
     * The three tab-render methods take only a nullable deliveryId. They are distinct from
     * logShopTodoTab and its siblings, which require both ids and call different factory methods.
     */
    fun logShoppingListDoneTabRender(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogShoppingListDoneTabRenderEvent(deliveryId))
    }

    fun logShoppingListPendingTabRender(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogShoppingListPendingTabRenderEvent(deliveryId))
    }

    fun logShoppingListToDoTabRender(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogShoppingListToDoTabRenderEvent(deliveryId))
    }

    /**
     * Named as a screen view but routed through sendEvent rather than sendScreenView, which lets
     * it carry deliveryId. The same holds for every other Screenview or ScreenView method below
     * that takes ids. Switching any of them to sendScreenView would drop the ids.
     */
    fun logShoppingListScreenview(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogShoppingListScreenviewEvent(deliveryId))
    }

    fun logItemDetailsUpdateItem(deliveryId: String?, menuItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogItemDetailsUpdateItemEvent(deliveryId, menuItemId))
    }

    /**
     * foundWeight may be null and is forwarded as is. The confirm and cancel methods that follow
     * take no weight.
     */
    fun logItemDetailsItemUnavailableRefund(deliveryId: String?, shopItemId: String?, foundWeight: Double?) {
        utils.sendEvent(snpEventFactory.getLogItemDetailsItemUnavailableRefundEvent(deliveryId, shopItemId, foundWeight))
    }

    fun logItemDetailsItemUnavailableRefundConfirm(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogItemDetailsItemUnavailableRefundConfirmEvent(deliveryId, shopItemId))
    }

    fun logItemDetailsItemUnavailableRefundCancel(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogItemDetailsItemUnavailableRefundCancelEvent(deliveryId, shopItemId))
    }

    fun logItemDetailsItemUnavailableMlp(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogItemDetailsItemUnavailableMlpEvent(deliveryId, shopItemId))
    }

    /**
     * The two QR interstitial methods call different factory methods with the same deliveryId, so
     * they produce separate events and neither implies the other.
     */
    fun logQRCodeInterstitialScreenview(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogQRCodeInterstitialScreenviewEvent(deliveryId))
    }

    fun logShopAndPayQRCodeInterstitial(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayQRCodeInterstitialEvent(deliveryId))
    }

    fun logShopAndPayPayWithCardInterstitial(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayPayWithCardInterstitialEvent(deliveryId, orderMerchantId))
    }

    /**
     * The barcode-scanning methods take a deliveryId and a shopItemId, both nullable. Each calls
     * its own factory method, so each user step stays a distinct event.
     */
    fun logBarcodeScanningUseCameraToScan(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningUseCameraToScanEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningTapToScan(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningTapToScanEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningEnterItemManually(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningEnterItemManuallyEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningTapToEnterBarcode(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningTapToEnterBarcodeEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningSuggestAReplacementScreenview(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningSuggestAReplacementScreenviewEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningSubstitutionDinerAskedForRefund(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningSubstitutionDinerAskedForRefundEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningSubstitutionDinerDidNotRespond(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningSubstitutionDinerDidNotRespondEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningSubstitutionContactDiner(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningSubstitutionContactDinerEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningIntroScreenview(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningIntroScreenviewEvent(deliveryId))
    }

    fun logBarcodeScanningCameraPermissionsGranted(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningCameraPermissionsGrantedEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningCameraPermissionsDenied(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningCameraPermissionsDeniedEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningCameraPermissionsNeverAskAgain(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningCameraPermissionsNeverAskAgainEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningIncorrectItemEnteredScreenview(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningIncorrectItemEnteredScreenviewEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningIncorrectItemScannedScreenview(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningIncorrectItemScannedScreenviewEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningItemDetailsScreenview(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningItemDetailsScreenviewEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningItemDetailsUpdate(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningItemDetailsUpdateEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningManualBarcodeEntryScreenview(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningManualBarcodeEntryScreenviewEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningManuallyEnteredBarcodeSubmit(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningManuallyEnteredBarcodeSubmitEvent(deliveryId, shopItemId))
    }

    /**
     * The add-to-cart, remove-and-replace and update picker actions share this four-argument
     * shape. foundGtinSource and foundWeight are forwarded unchanged, null included.
     */
    fun logBarcodeScanningQuantityPickerAddToCart(deliveryId: String?, shopItemId: String?, foundGtinSource: String?, foundWeight: Double?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningQuantityPickerAddToCartEvent(deliveryId, shopItemId, foundGtinSource, foundWeight))
    }

    fun logBarcodeScanningQuantityPickerRemoveAndReplace(deliveryId: String?, shopItemId: String?, foundGtinSource: String?, foundWeight: Double?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningQuantityPickerRemoveAndReplaceEvent(deliveryId, shopItemId, foundGtinSource, foundWeight))
    }

    /**
     * The picker screen view takes only the two ids. It carries neither the found source nor the
     * weight.
     */
    fun logBarcodeScanningQuantityPickerScreenview(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningQuantityPickerScreenviewEvent(deliveryId, shopItemId))
    }

    fun logBarcodeScanningQuantityPickerUpdate(deliveryId: String?, shopItemId: String?, foundGtinSource: String?, foundWeight: Double?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningQuantityPickerUpdateEvent(deliveryId, shopItemId, foundGtinSource, foundWeight))
    }

    fun logBarcodeScanningRemoveAndReplaceDialogYes(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogBarcodeScanningRemoveAndReplaceDialogYesEvent(deliveryId, shopItemId))
    }

    /**
     * The Mlp-prefixed methods mirror several non-prefixed barcode methods with the same
     * parameters but call separate factory methods, so their events stay apart. An action logged
     * in both variants needs a call to each.
     */
    fun logMlpBarcodeScanningUseCameraToScan(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningUseCameraToScanEvent(deliveryId, shopItemId))
    }

    fun logMlpBarcodeScanningTapToEnterBarcode(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningTapToEnterBarcodeEvent(deliveryId, shopItemId))
    }

    fun logMlpBarcodeScanningTapToScan(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningTapToScanEvent(deliveryId, shopItemId))
    }

    fun logMlpBarcodeScanningEnterItemManually(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningEnterItemManuallyEvent(deliveryId, shopItemId))
    }

    fun logMlpBarcodeScanningManuallyEnteredBarcodeSubmit(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningManuallyEnteredBarcodeSubmitEvent(deliveryId, shopItemId))
    }

    fun logMlpBarcodeScanningCameraPermissionsGranted(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningCameraPermissionsGrantedEvent(deliveryId, shopItemId))
    }

    fun logMlpBarcodeScanningCameraPermissionsDenied(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningCameraPermissionsDeniedEvent(deliveryId, shopItemId))
    }

    fun logMlpBarcodeScanningCameraPermissionsNeverAskAgain(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningCameraPermissionsNeverAskAgainEvent(deliveryId, shopItemId))
    }

    /**
     * Takes foundGtinSource but no weight parameter, unlike
     * logBarcodeScanningQuantityPickerAddToCart, so a weight cannot be attached to this event.
     */
    fun logMlpBarcodeScanningQuantityPickerAddToCart(deliveryId: String?, shopItemId: String?, foundGtinSource: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpBarcodeScanningQuantityPickerAddToCartEvent(deliveryId, shopItemId, foundGtinSource))
    }

    fun logMlpCantFindReplacementContactDiner(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogMlpCantFindReplacementContactDinerEvent(deliveryId, shopItemId))
    }

    /**
     * The substitution SMS methods take a menuItemId rather than a shopItemId. The two ids are
     * different parameters, and swapping them compiles because both are String.
     */
    fun logSubstitutionPocContinueToSms(deliveryId: String?, menuItemId: String?) {
        utils.sendEvent(snpEventFactory.getSubstitutionPocContinueToSmsEvent(deliveryId, menuItemId))
    }

    fun logSubstitutionSmsGoBack(deliveryId: String?, menuItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogSubstitutionSmsGoBackEvent(deliveryId, menuItemId))
    }

    fun logSubstitutionSmsSentToDiner(deliveryId: String?, menuItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogSubstitutionSmsSentToDinerEvent(deliveryId, menuItemId))
    }

    fun logPreferredItemSubstitutionScreenView(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogPreferredItemSubstitutionScreenViewEvent(deliveryId, shopItemId))
    }

    fun logPreferredItemSubstitutionMarkAsUnavailable(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogPreferredItemSubstitutionMarkAsUnavailableEvent(deliveryId, shopItemId))
    }

    /**
     * Shares its name ending with logSnpMaskedNumberBridgeCreated, but takes a shopItemId and
     * calls a different factory method, so the two events are not interchangeable.
     */
    fun logPreferredItemSubstitutionMaskedNumberBridgeCreated(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogPreferredItemSubstitutionMaskedNumberBridgeCreatedEvent(deliveryId, shopItemId))
    }

    fun logWeightPickerRefundItem(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogWeightPickerRefundItemEvent(deliveryId, shopItemId))
    }

    fun logWeightPickerCantFindScale(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogWeightPickerCantFindScaleEvent(deliveryId, shopItemId))
    }

    fun logWeightPickerScreenView(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogWeightPickerScreenViewEvent(deliveryId, shopItemId))
    }

    /**
     * The only method here whose weights are non-null Double, so callers must supply both values.
     * For example, found 1.2 and requested 1.0 are forwarded as 1.2 and 1.0, with no rounding or
     * comparison.
     */
    fun logWeightPickerUpdateCart(deliveryId: String?, shopItemId: String?, foundWeight: Double, requestedWeight: Double) {
        utils.sendEvent(snpEventFactory.getLogWeightPickerUpdateCartEvent(deliveryId, shopItemId, foundWeight, requestedWeight))
    }

    fun logUploadReceiptScreenView(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogUploadReceiptScreenviewEvent(deliveryId))
    }

    fun logWeighItemsBottomSheetScreenView(deliveryId: String?, shopItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogWeighItemsBottomSheetScreenViewEvent(deliveryId, shopItemId))
    }

    fun logSnpMaskedNumberBridgeCreated(deliveryId: String?, menuItemId: String?) {
        utils.sendEvent(snpEventFactory.getLogSnpMaskedNumberBridgeCreatedEvent(deliveryId, menuItemId))
    }

    /**
     * Each of the remaining constant-name screen views records a screen with no ids attached.
     */
    fun logTaskDetailsScreenView() {
        utils.sendScreenView(TASK_DETAILS)
    }

    fun logOrderDetailsSheetScreenView() {
        utils.sendScreenView(ORDER_DETAILS)
    }

    fun logShoppingTutorialScreenView() {
        utils.sendScreenView(SHOPPING_TUTORIAL)
    }

    fun logShopSurveyScreenView() {
        utils.sendScreenView(SHOP_SURVEY)
    }

    fun logReportMissingItemScreenView() {
        utils.sendScreenView(REPORT_MISSING_ITEM)
    }

    fun logHeadToCheckoutInterstitialScreenView() {
        utils.sendScreenView(HEAD_TO_CHECKOUT_INTERSTITIAL)
    }

    /**
     * Pairs with logHeadToCheckoutInterstitialScreenView. Calling one does not trigger the other,
     * and calling both records two separate entries.
     */
    fun logHeadToCheckoutInterstitial() {
        utils.sendEvent(snpEventFactory.getHeadToCheckoutInterstitialEvent())
    }

    /**
     * The checkout screen methods from here on take a nullable deliveryId and orderMerchantId and
     * go through sendEvent, so the screens stay tied to an order.
     */
    fun logCashierCheckoutScanQRCodeScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogCashierCheckoutScanQRCodeScreenviewEvent(deliveryId, orderMerchantId))
    }

    fun logCheckoutStepsScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogCheckoutStepsScreenviewEvent(deliveryId, orderMerchantId))
    }

    fun logFinishingCheckoutScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogFinishingCheckoutScreenviewEvent(deliveryId, orderMerchantId))
    }

    fun logLoyaltyNumberScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogLoyaltyNumberScreenviewEvent(deliveryId, orderMerchantId))
    }

    fun logPayWithCardScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogPayWithCardScreenviewEvent(deliveryId, orderMerchantId))
    }

    fun logScan1ItemScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogScan1ItemScreenviewEvent(deliveryId, orderMerchantId))
    }

    fun logScanRemainingItemsScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogScanRemainingItemsScreenviewEvent(deliveryId, orderMerchantId))
    }

    fun logSelectCheckoutScreenView(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogSelectCheckoutScreenViewEvent(deliveryId, orderMerchantId))
    }

    fun logSelfCheckoutScanQRCodeScreenview(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogSelfCheckoutScanQRCodeScreenviewEvent(deliveryId, orderMerchantId))
    }

    /**
     * Takes only deliveryId. Unlike the neighbouring checkout screens, it does not attach a
     * merchant order id.
     */
    fun logUseHandScannerScreenView(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogUseHandScannerScreenViewEvent(deliveryId))
    }

    /**
     * The loyalty card screen-view and code-scanned methods are independent. Nothing here enforces
     * that the screen view comes before the scan.
     */
    fun logPetsmartLoyaltyCardScreenView(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogPetsmartLoyaltyCardScreenViewEvent(deliveryId))
    }

    fun logPetsmartLoyaltyCardCodeScanned(deliveryId: String?) {
        utils.sendEvent(snpEventFactory.getLogPetsmartLoyaltyCardCodeScannedEvent(deliveryId))
    }

    fun logReportMissingItemsCallCare(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogReportMissingItemsCallCareEvent(deliveryId, orderMerchantId))
    }

    fun logReportMissingItemsConfirm(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogReportMissingItemsConfirmEvent(deliveryId, orderMerchantId))
    }

    fun logSurveyGotIt(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogSurveyGotItEvent(deliveryId, orderMerchantId))
    }

    fun logTakeSurvey(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogTakeSurveyEvent(deliveryId, orderMerchantId))
    }

    fun logShopAndPayGetQRCode(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayGetQRCodeEvent(deliveryId, orderMerchantId))
    }

    fun logShopAndPayIDontHaveMyCard(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayIDontHaveMyCardEvent(deliveryId, orderMerchantId))
    }

    fun logShopAndPayMyCardIsNotWorking(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayMyCardIsNotWorkingEvent(deliveryId, orderMerchantId))
    }

    /**
     * Each flow's problem report calls its own factory method, so loyalty-number and pay-with-card
     * problems remain separate events even with identical arguments.
     */
    fun logShopAndPayLoyaltyNumberTheresAProblem(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayLoyaltyNumberTheresAProblemEvent(deliveryId, orderMerchantId))
    }

    fun logShopAndPayPayWithCardTheresAProblem(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayPayWithCardTheresAProblemEvent(deliveryId, orderMerchantId))
    }

    fun logShopAndPayQRCodeFinishedScanning(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayQRCodeFinishedScanningEvent(deliveryId, orderMerchantId))
    }

    fun logShopAndPayQRCodeScanComplete(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayQRCodeScanCompleteEvent(deliveryId, orderMerchantId))
    }

    /**
     * No state links begin-checkout to checkout-complete. A complete event is sent even if no
     * begin event was ever logged for that order.
     */
    fun logShopAndPayQrCodeBeginCheckout(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayQrCodeBeginCheckoutEvent(deliveryId, orderMerchantId))
    }

    fun logShopAndPayQrCodeCheckoutComplete(deliveryId: String?, orderMerchantId: String?) {
        utils.sendEvent(snpEventFactory.getLogShopAndPayQrCodeCheckoutCompleteEvent(deliveryId, orderMerchantId))
    }
}
