/*
 * Turns Shop and Pay user actions into analytics payloads. Each method asks the shared
 * AnalyticsHelper for a builder seeded with one EventAction id, attaches a fixed set of custom
 * dimensions, and returns the result of build(). The class holds no state besides that helper, so
 * calls can happen in any order and each one starts from a fresh builder. Two argument layouts
 * coexist. The older methods take a non-null delivery id and report it under Waypoint, with the
 * merchant order id under OrderId. The getLog methods accept nullable ids, report the delivery id
 * under OrderId and the second id under Message, and substitute "Unknown" for null.
 */
package com.garvotia.driver.analytics.shopAndPay

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Builds the analytics events and their dimension values for the Shop and Pay feature.
 */
class SNPAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     *
     *   SHOP AND PAY EVENTS
     *
     */

    fun getAddReceiptEvent(deliveryId: String, orderMerchantId: String): Map<String, String> {
        // The delivery id goes to the Waypoint dimension and the merchant order id to OrderId.
        // Both parameters are non-null String, so the caller must resolve them before the receipt
        // event can be built. The map is returned, not dispatched; recording it is up to the
        // caller.
        return utils.eventBuilder(EventAction.AddReceipt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .build()
    }

    /**
     * Only the Waypoint dimension is set, so the order preview event carries no order id. A
     * consumer can link it to an order only through the delivery id.
     */
    fun getOrderPreviewEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OrderPreview.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .build()
    }

    /**
     * Same shape as getOrderPreviewEvent. Only the order_details action id differs, so a report
     * can separate the two solely by action.
     */
    fun getOrderDetailsEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OrderDetails.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .build()
    }

    /**
     * Uses the same Waypoint plus OrderId pair as the add-receipt event. The call-to-cancel, tab
     * and ready-to-pay events repeat this pattern, so moving the delivery id to another dimension
     * has to be done in each of them to keep reports consistent.
     */
    fun getContinueShoppingEvent(deliveryId: String, orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ContinueShopping.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .build()
    }

    /**
     * The call-to-cancel event has only the two ids; no reason or cancellation detail is attached.
     */
    fun getCallToCancelEvent(deliveryId: String, orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.CallToCancel.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .build()
    }

    /**
     * Uses the shop_todo_tab action. The pending and done tab methods below have identical
     * dimensions, so the three tab selections are told apart only by action id.
     */
    fun getShopTodoTabEvent(deliveryId: String, orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ShopTodoTab.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .build()
    }

    /**
     * Pending-tab counterpart with the same Waypoint and OrderId pair as the to-do tab event.
     */
    fun getShopPendingTabEvent(deliveryId: String, orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ShopPendingTab.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .build()
    }

    /**
     * Done-tab counterpart. The getLog...TabRender methods further down use separate snp_ action
     * ids and the nullable OrderId layout, so tab selections and tab renders land under different
     * actions and different dimension keys.
     */
    fun getShopDoneTabEvent(deliveryId: String, orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ShopDoneTab.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .build()
    }

    /**
     * itemId goes to the Request dimension and a composed descriptor goes to Message. Kotlin
     * string templates render null as the text null, so itemName = null with groupName = "Produce"
     * yields "name:null,section:Produce". There is no "Unknown" fallback here, unlike the getLog
     * methods.
     */
    fun getShopItemEvent(deliveryId: String, orderMerchantId: String, itemId: String, itemName: String?, groupName: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ShopItem.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, itemId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "name:$itemName,section:$groupName")
            .build()
    }

    /**
     * Packs both quantities into one Message string: fulfilledQuantity 2 and requestedQuantity 5
     * give "fulfilled:2,requested:5". Unlike the other older events, it also uses the
     * NotificationId dimension, here for the found weight.
     */
    fun getMarkAsUnavailableEvent(deliveryId: String,
                                  orderMerchantId: String,
                                  itemId: String,
                                  fulfilledQuantity: Int,
                                  requestedQuantity: Int,
                                  foundWeight: Double?): Map<String, String> {
        // foundWeight is reported through Double.toString, so 1.25 becomes "1.25" and a whole
        // weight such as 2.0 keeps its decimal as "2.0". A null weight becomes "None", a different
        // placeholder from the "Unknown" used for missing ids elsewhere in this class.
        return utils.eventBuilder(EventAction.MarkAsUnavailable.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, itemId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "fulfilled:$fulfilledQuantity,requested:$requestedQuantity")
            .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, foundWeight?.toString() ?: "None")
            .build()
    }

    /**
     * Ready-to-pay keeps the older two-dimension layout: Waypoint for the delivery id and OrderId
     * for the merchant order id, neither nullable.
     */
    fun getReadyToPayEvent(deliveryId: String, orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ReadyToPay.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .build()
    }

    /**
     * tags is passed through unchanged as the Message dimension. Any joining or formatting of
     * several tags must happen before this call, and an empty string is sent as-is.
     */
    fun getTheresAProblemUploadReceiptEvent(deliveryId: String, orderMerchantId: String, tags: String): Map<String, String> {
        return utils.eventBuilder(EventAction.TheresAProblemShoppingUploadReceipt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, tags)
            .build()
    }

    /**
     * Takes no arguments and sets no custom dimensions, so the event carries only what
     * eventBuilder attaches for the action id. getHeadToCheckoutInterstitialEvent follows the same
     * shape.
     */
    fun getReadyToShopInterstitialEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReadyToShopInterstitialStartShopping.id)
            .build()
    }

    /**
     * hybrid failure event
     */
    fun getHybridFailure(request: String, errorDescription: String): Map<String, String> {
        // Carries no delivery or order id. request fills the Request dimension and
        // errorDescription fills Message, both non-null, so the caller must supply text even when
        // no description is available.
        return utils.eventBuilder(EventAction.HybridFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, request)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorDescription)
                .build()
    }

    /**
     * A shop info failure is reported with only the merchant order id under OrderId. No Waypoint
     * is set, so this event cannot be matched to a delivery through that dimension.
     */
    fun getShopInfoFailure(orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ShopInfoFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
                .build()
    }

    /**
     * Same single-dimension layout as getShopInfoFailure, distinguished only by the
     * shop_update_failure action id.
     */
    fun getShopUpdateFailure(orderMerchantId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ShopUpdateFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderMerchantId)
                .build()
    }

    /**
     * First of the getLog methods. The return type is inferred from build(), both ids are
     * nullable, and each null is replaced by "Unknown" before being set. deliveryId lands under
     * OrderId here rather than Waypoint, so OrderId holds delivery ids for these events but
     * merchant order ids for the older ones.
     */
    fun getSubstitutionPocContinueToSmsEvent(deliveryId: String?, menuItemId: String?) =
        utils.eventBuilder(EventAction.SubstitutionPocContinueToSms.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, menuItemId ?: "Unknown")
            .build()

    /**
     * Same nullable two-id layout as getSubstitutionPocContinueToSmsEvent: delivery id under
     * OrderId, menu item id under Message, and "Unknown" for either when null.
     */
    fun getLogSubstitutionSmsSentToDinerEvent(deliveryId: String?, menuItemId: String?) =
        utils.eventBuilder(EventAction.SubstitutionSmsSentToDiner.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, menuItemId ?: "Unknown")
            .build()

    /**
     * The continue, sent and go-back SMS events share identical dimensions and differ only in
     * action id. A funnel over them can be built from the action alone.
     */
    fun getLogSubstitutionSmsGoBackEvent(deliveryId: String?, menuItemId: String?) =
        utils.eventBuilder(EventAction.SubstitutionSmsGoBack.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, menuItemId ?: "Unknown")
            .build()

    /**
     * Uses the same delivery and menu item pairing as the SMS events. The preferred-item flow logs
     * its bridge under a separate action id through
     * getLogPreferredItemSubstitutionMaskedNumberBridgeCreatedEvent.
     */
    fun getLogSnpMaskedNumberBridgeCreatedEvent(deliveryId: String?, menuItemId: String?) =
        utils.eventBuilder(EventAction.SnpMaskedNumberBridgeCreated.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, menuItemId ?: "Unknown")
            .build()

    /**
     * The second argument is a merchant order id, yet it still goes to Message. Depending on which
     * method produced the event, Message therefore holds a menu item id, a shop item id or a
     * merchant order id.
     */
    fun getLogShopAndPayPayLoyaltyNumberDoneEvent(deliveryId: String?, orderMerchantId: String?) =
        utils.eventBuilder(EventAction.ShopAndPayLoyaltyNumberDone.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
            .build()

    /**
     * Same delivery and merchant-order layout as the loyalty-number-done event. For example, a
     * null orderMerchantId with deliveryId "d1" gives OrderId "d1" and Message "Unknown".
     */
    fun getLogShopAndPayPayWithCardInterstitialEvent(deliveryId: String?, orderMerchantId: String?) =
        utils.eventBuilder(EventAction.ShopAndPayPayWithCardInterstitial.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
            .build()

    /**
     * Only the delivery id is attached, under OrderId, with the "Unknown" fallback. No merchant
     * order id is recorded for this interstitial.
     */
    fun getLogShopAndPayQRCodeInterstitialEvent(deliveryId: String?) =
        utils.eventBuilder(EventAction.ShopAndPayQRCodeInterstitial.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()

    /**
     * Has its own action id, snp_qr_code_interstitial_screenview, separate from the
     * shop_and_pay_qr_code_interstitial action above, and the same single OrderId dimension.
     */
    fun getLogQRCodeInterstitialScreenviewEvent(deliveryId: String?) =
        utils.eventBuilder(EventAction.QRCodeInterstitialScreenview.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()

    /**
     * Single-dimension layout: the delivery id under OrderId, or "Unknown" when it is null.
     */
    fun getLogUploadReceiptScreenviewEvent(deliveryId: String?) =
        utils.eventBuilder(EventAction.ShopAndPayUploadReceiptScreenview.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()

    /**
     * Logs an item details update with the delivery id under OrderId and the menu item id under
     * Message. The barcode scanning flow reports its own update under a different action through
     * getLogBarcodeScanningItemDetailsUpdateEvent.
     */
    fun getLogItemDetailsUpdateItemEvent(deliveryId: String?, menuItemId: String?) =
        utils.eventBuilder(EventAction.ItemDetailsUpdateItem.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, menuItemId ?: "Unknown")
            .build()

    /**
     * The barcode scanning group starts here. Each of its methods sends the delivery id under
     * OrderId and the shop item id under Message, each defaulting to "Unknown", and differs from
     * its neighbours only in the EventAction used.
     */
    fun getLogBarcodeScanningTapToScanEvent(deliveryId: String?, shopItemId: String?) =
        utils.eventBuilder(EventAction.BarcodeScanningTapToScan.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
            .build()

    /**
     * Records the choice to enter a barcode by hand. The submission of the typed barcode is logged
     * separately by getLogBarcodeScanningManuallyEnteredBarcodeSubmitEvent.
     */
    fun getLogBarcodeScanningTapToEnterBarcodeEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningTapToEnterBarcode.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Uses the snp_barcode_scanning_use_camera_to_scan action. The Mlp variant further down logs
     * the same step under a separate snp_mlp_ action id.
     */
    fun getLogBarcodeScanningUseCameraToScanEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningUseCameraToScan.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Enter-item-manually step with the standard delivery and shop item pair; no entered text is
     * attached.
     */
    fun getLogBarcodeScanningEnterItemManuallyEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningEnterItemManually.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Start of the substitution branch: contacting the diner. The did-not-respond and
     * asked-for-refund methods that follow share this layout, so the branch outcome is carried
     * only by the action id.
     */
    fun getLogBarcodeScanningSubstitutionContactDinerEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningSubstitutionContactDiner.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * No response detail beyond the action id is recorded; only the two ids are attached.
     */
    fun getLogBarcodeScanningSubstitutionDinerDidNotRespondEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningSubstitutionDinerDidNotRespond.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * The refund-request outcome of the substitution branch keeps the same two dimensions; no
     * amount or weight is included.
     */
    fun getLogBarcodeScanningSubstitutionDinerAskedForRefundEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningSubstitutionDinerAskedForRefund.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Logged when a manually typed barcode is submitted. The barcode text itself is not placed in
     * any dimension.
     */
    fun getLogBarcodeScanningManuallyEnteredBarcodeSubmitEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningManuallyEnteredBarcodeSubmit.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Confirms the remove-and-replace dialog. Among the EventAction entries only the yes answer of
     * this dialog has its own id.
     */
    fun getLogBarcodeScanningRemoveAndReplaceDialogYesEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningRemoveAndReplaceDialogYes.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * The three camera permission methods share this layout and are distinguished only by action
     * id: denied, granted and never ask again.
     */
    fun getLogBarcodeScanningCameraPermissionsDeniedEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningCameraPermissionsDenied.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * The granted outcome of the camera permission request carries the same delivery and shop item
     * ids as the denial.
     */
    fun getLogBarcodeScanningCameraPermissionsGrantedEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningCameraPermissionsGranted.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Never-ask-again is recorded as its own action, separate from a plain denial, so the two can
     * be counted apart.
     */
    fun getLogBarcodeScanningCameraPermissionsNeverAskAgainEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningCameraPermissionsNeverAskAgain.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Item details update reached from barcode scanning. Its action id is distinct from
     * snp_item_details_update_item, which getLogItemDetailsUpdateItemEvent logs.
     */
    fun getLogBarcodeScanningItemDetailsUpdateEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningItemDetailsUpdate.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Adds two dimensions beyond the usual pair. foundGtinSource goes under Request, defaulting to
     * "Unknown". foundWeight goes under NotificationId through Double.toString, defaulting to
     * "None". For example, a null source with weight 0.5 yields Request "Unknown" and
     * NotificationId "0.5".
     */
    fun getLogBarcodeScanningQuantityPickerAddToCartEvent(deliveryId: String?, shopItemId: String?, foundGtinSource: String?, foundWeight: Double?) =
            utils.eventBuilder(EventAction.BarcodeScanningQuantityPickerAddToCart.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, foundGtinSource ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, foundWeight?.toString() ?: "None")
                    .build()

    /**
     * Same four dimensions and the same two fallback strings as the add-to-cart variant; only the
     * action id differs.
     */
    fun getLogBarcodeScanningQuantityPickerUpdateEvent(deliveryId: String?, shopItemId: String?, foundGtinSource: String?, foundWeight: Double?) =
            utils.eventBuilder(EventAction.BarcodeScanningQuantityPickerUpdate.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, foundGtinSource ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, foundWeight?.toString() ?: "None")
                    .build()

    /**
     * Remove-and-replace from the quantity picker, again with the four-dimension layout. The
     * confirmation of the dialog is logged separately by
     * getLogBarcodeScanningRemoveAndReplaceDialogYesEvent.
     */
    fun getLogBarcodeScanningQuantityPickerRemoveAndReplaceEvent(deliveryId: String?, shopItemId: String?, foundGtinSource: String?, foundWeight: Double?) =
            utils.eventBuilder(EventAction.BarcodeScanningQuantityPickerRemoveAndReplace.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, foundGtinSource ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, foundWeight?.toString() ?: "None")
                    .build()

    /**
     * Tab render events take only the delivery id. Unlike getShopTodoTabEvent, they put it under
     * OrderId and accept null, which becomes "Unknown".
     */
    fun getLogShoppingListToDoTabRenderEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.ShoppingListToDoTabRender.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * Pending tab render uses the same single-dimension layout as the to-do render.
     */
    fun getLogShoppingListPendingTabRenderEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.ShoppingListPendingTabRender.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * Done tab render uses the same single-dimension layout, completing the three tab render
     * actions.
     */
    fun getLogShoppingListDoneTabRenderEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.ShoppingListDoneTabRender.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * Screen view of the whole shopping list, with only the OrderId dimension holding the delivery
     * id.
     */
    fun getLogShoppingListScreenviewEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.ShoppingListScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * Intro screen view. No shop item id is attached because the method takes only the delivery
     * id.
     */
    fun getLogBarcodeScanningIntroScreenviewEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningIntroScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * From here the screen views pair the delivery id under OrderId with the shop item id under
     * Message, both defaulting to "Unknown".
     */
    fun getLogBarcodeScanningSuggestAReplacementScreenviewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningSuggestAReplacementScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Item details screen view from the barcode flow, with the standard two ids.
     */
    fun getLogBarcodeScanningItemDetailsScreenviewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningItemDetailsScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Quantity picker screen view. Unlike the picker actions above, it sets no Request or
     * NotificationId dimension.
     */
    fun getLogBarcodeScanningQuantityPickerScreenviewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningQuantityPickerScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * The scanned and entered incorrect-item screens have separate action ids, so a wrong scan and
     * a wrong typed barcode are counted apart.
     */
    fun getLogBarcodeScanningIncorrectItemScannedScreenviewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningIncorrectItemScannedScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Typed-barcode counterpart of the incorrect-item-scanned screen view, with the same two
     * dimensions.
     */
    fun getLogBarcodeScanningIncorrectItemEnteredScreenviewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningIncorrectItemEnteredScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Screen view of manual barcode entry, a separate action from the tap that opens it.
     */
    fun getLogBarcodeScanningManualBarcodeEntryScreenviewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.BarcodeScanningManualBarcodeEntryScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Item-unavailable event whose action id ends in _mlp, sent with the standard delivery and
     * shop item pair.
     */
    fun getLogItemDetailsItemUnavailableMlpEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.ItemDetailsItemUnavailableMlp.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * The refund variant also carries foundWeight under NotificationId, rendered through
     * Double.toString or as "None" when null. The confirm and cancel methods that follow do not
     * send a weight.
     */
    fun getLogItemDetailsItemUnavailableRefundEvent(deliveryId: String?, shopItemId: String?, foundWeight: Double?) =
            utils.eventBuilder(EventAction.ItemDetailsItemUnavailableRefund.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, foundWeight?.toString() ?: "None")
                    .build()

    /**
     * Confirm outcome of the refund prompt; only the two ids are sent.
     */
    fun getLogItemDetailsItemUnavailableRefundConfirmEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.ItemDetailsItemUnavailableRefundConfirm.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Cancel outcome of the same prompt, again with only the two ids.
     */
    fun getLogItemDetailsItemUnavailableRefundCancelEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.ItemDetailsItemUnavailableRefundCancel.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * The Mlp barcode scanning group mirrors the plain barcode scanning steps. Each step maps to
     * an snp_mlp_ action id with identical delivery and shop item dimensions.
     */
    fun getLogMlpBarcodeScanningTapToScanEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningTapToScan.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Mlp counterpart of tap-to-enter-barcode.
     */
    fun getLogMlpBarcodeScanningTapToEnterBarcodeEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningTapToEnterBarcode.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Mlp counterpart of use-camera-to-scan.
     */
    fun getLogMlpBarcodeScanningUseCameraToScanEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningUseCameraToScan.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Mlp counterpart of enter-item-manually.
     */
    fun getLogMlpBarcodeScanningEnterItemManuallyEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningEnterItemManually.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Contact-diner step when no replacement is found. Its action id lacks the barcode_scanning
     * segment that its Mlp neighbours share, so a prefix match on snp_mlp_barcode_scanning_ misses
     * it.
     */
    fun getLogMlpCantFindReplacementContactDinerEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpCantFindReplacementContactDiner.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Mlp counterpart of the manually-entered-barcode submit; the typed barcode is not attached.
     */
    fun getLogMlpBarcodeScanningManuallyEnteredBarcodeSubmitEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningManuallyEnteredBarcodeSubmit.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Mlp camera permission denied, same layout as the plain variant.
     */
    fun getLogMlpBarcodeScanningCameraPermissionsDeniedEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningCameraPermissionsDenied.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Mlp camera permission granted.
     */
    fun getLogMlpBarcodeScanningCameraPermissionsGrantedEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningCameraPermissionsGranted.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Mlp never-ask-again outcome.
     */
    fun getLogMlpBarcodeScanningCameraPermissionsNeverAskAgainEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningCameraPermissionsNeverAskAgain.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Unlike getLogBarcodeScanningQuantityPickerAddToCartEvent, this method takes no foundWeight,
     * so no NotificationId dimension is set. foundGtinSource still goes to Request with the
     * "Unknown" fallback.
     */
    fun getLogMlpBarcodeScanningQuantityPickerAddToCartEvent(deliveryId: String?, shopItemId: String?, foundGtinSource: String?) =
            utils.eventBuilder(EventAction.MlpBarcodeScanningQuantityPickerAddToCart.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, foundGtinSource ?: "Unknown")
                    .build()

    /**
     * The preferred item substitution group covers the screen view, the masked number bridge and
     * mark-as-unavailable, all with the delivery and shop item pair.
     */
    fun getLogPreferredItemSubstitutionScreenViewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.PreferredItemSubstitutionScreenView.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * A separate action from snp_masked_number_bridge_created, which
     * getLogSnpMaskedNumberBridgeCreatedEvent logs, so bridges from the two flows are counted
     * apart.
     */
    fun getLogPreferredItemSubstitutionMaskedNumberBridgeCreatedEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.PreferredItemSubstitutionMaskedNumberBridgeCreated.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Unlike getMarkAsUnavailableEvent, this mark-as-unavailable sends no quantities or weight,
     * only the two ids.
     */
    fun getLogPreferredItemSubstitutionMarkAsUnavailableEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.PreferredItemSubstitutionMarkAsUnavailable.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Weight picker screen view with the standard pair.
     */
    fun getLogWeightPickerScreenViewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.SNPWeightPickerScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Both weights are non-null Double here, so no "None" fallback applies. The found weight goes
     * to Request and the requested weight to NotificationId, whereas the quantity picker events
     * put the found weight under NotificationId. For 1.2 found against 1.0 requested, the values
     * are "1.2" and "1.0".
     */
    fun getLogWeightPickerUpdateCartEvent(deliveryId: String?, shopItemId: String?, foundWeight: Double, requestedWeight: Double) =
            utils.eventBuilder(EventAction.SNPWeightPickerUpdateCart.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Request.id, foundWeight.toString())
                    .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, requestedWeight.toString())
                    .build()

    /**
     * Uses the snp_weight_picker_cant_find_scale action with only the two ids attached.
     */
    fun getLogWeightPickerCantFindScaleEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.SNPWeightPickerCantFindScale.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Refund chosen from the weight picker; no weight is recorded, unlike the update-cart event.
     */
    fun getLogWeightPickerRefundItemEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.SNPWeightPickerRefundItem.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Screen view of the weigh-items bottom sheet. Its action id uses snp_weigh_ rather than
     * snp_weight_, so a prefix match on the weight picker ids does not include it.
     */
    fun getLogWeighItemsBottomSheetScreenViewEvent(deliveryId: String?, shopItemId: String?) =
            utils.eventBuilder(EventAction.SNPWeighItemsBottomSheetScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, shopItemId ?: "Unknown")
                    .build()

    /**
     * Same dimension-free shape as getReadyToShopInterstitialEvent, with an explicit Map<String,
     * String> return type.
     */
    fun getHeadToCheckoutInterstitialEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.HeadToCheckoutInterstitial.id)
            .build()
    }

    /**
     * From here the checkout screen views pair the delivery id under OrderId with the merchant
     * order id under Message, each defaulting to "Unknown".
     */
    fun getLogCashierCheckoutScanQRCodeScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.CashierCheckoutScanQRCodeScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Checkout steps screen view with the delivery and merchant order pair.
     */
    fun getLogCheckoutStepsScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.CheckoutStepsScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Finishing checkout screen view, same two dimensions.
     */
    fun getLogFinishingCheckoutScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.FinishingCheckoutScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Loyalty number screen view. It is a separate action from shop_and_pay_loyalty_number_done,
     * which getLogShopAndPayPayLoyaltyNumberDoneEvent logs.
     */
    fun getLogLoyaltyNumberScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.LoyaltyNumberScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Pay-with-card screen view, distinct from the pay-with-card interstitial action.
     */
    fun getLogPayWithCardScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.PayWithCardScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Screen view with the snp_scan_1_item_screenview action id, using the same two dimensions.
     */
    fun getLogScan1ItemScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.Scan1ItemScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Screen view for scanning the remaining items, same layout as the single-item variant.
     */
    fun getLogScanRemainingItemsScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ScanRemainingItemsScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Select checkout screen view, with the delivery and merchant order ids.
     */
    fun getLogSelectCheckoutScreenViewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.SelectCheckoutScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Self-checkout QR screen view. The cashier variant uses a separate action id, so the two
     * checkout paths are reported apart.
     */
    fun getLogSelfCheckoutScanQRCodeScreenviewEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.SelfCheckoutScanQRCodeScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * The hand scanner screen view carries only the delivery id under OrderId.
     */
    fun getLogUseHandScannerScreenViewEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.UseHandScannerScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * Loyalty card screen view with the single OrderId dimension.
     */
    fun getLogPetsmartLoyaltyCardScreenViewEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.PetsmartLoyaltyCardScreenview.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * Logged when the loyalty card code is scanned. The scanned code itself is not attached, only
     * the delivery id.
     */
    fun getLogPetsmartLoyaltyCardCodeScannedEvent(deliveryId: String?) =
            utils.eventBuilder(EventAction.PetsmartLoyaltyCardCodeScanned.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .build()

    /**
     * Calling care and confirming while reporting missing items are separate actions with the same
     * two dimensions.
     */
    fun getLogReportMissingItemsCallCareEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ReportMissingItemsCallCare.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Confirm outcome of reporting missing items.
     */
    fun getLogReportMissingItemsConfirmEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ReportMissingItemsConfirm.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Survey dismissal, per the snp_survey_got_it action, with the delivery and merchant order
     * ids.
     */
    fun getLogSurveyGotItEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.SurveyGotIt.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Choosing to take the survey is its own action with the same dimensions.
     */
    fun getLogTakeSurveyEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.TakeSurvey.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Uses the shop_and_pay_get_qr_code action with the standard checkout pair.
     */
    fun getLogShopAndPayGetQRCodeEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayGetQRCode.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Card-missing report, with the same delivery and merchant order layout.
     */
    fun getLogShopAndPayIDontHaveMyCardEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayIDontHaveMyCard.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Card-not-working report, a separate action from the missing-card one.
     */
    fun getLogShopAndPayMyCardIsNotWorkingEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayMyCardIsNotWorking.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Problem reported from the loyalty number step. Its action id has the shop_and_pay_ prefix
     * rather than snp_.
     */
    fun getLogShopAndPayLoyaltyNumberTheresAProblemEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayLoyaltyNumberTheresAProblem.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Problem reported from the pay-with-card step, with the same two dimensions.
     */
    fun getLogShopAndPayPayWithCardTheresAProblemEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayPayWithCardTheresAProblem.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * The QR flow actions that follow (finished scanning, scan complete, begin checkout, checkout
     * complete) each have their own id. Nothing in this class enforces an order between them.
     */
    fun getLogShopAndPayQRCodeFinishedScanningEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayQRCodeFinishedScanning.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Scan-complete event, distinct from the finished-scanning action above.
     */
    fun getLogShopAndPayQRCodeScanCompleteEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayQRCodeScanComplete.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Begin-checkout event of the QR flow.
     */
    fun getLogShopAndPayQrCodeBeginCheckoutEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayQrCodeBeginCheckout.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Checkout-complete event of the QR flow, the last factory method; it keeps the same delivery
     * and merchant order layout.
     */
    fun getLogShopAndPayQrCodeCheckoutCompleteEvent(deliveryId: String?, orderMerchantId: String?) =
            utils.eventBuilder(EventAction.ShopAndPayQrCodeCheckoutComplete.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, orderMerchantId ?: "Unknown")
                    .build()

    /**
     * Maps each action to the string each factory method passes to eventBuilder. The id string,
     * not the constant name, is what is passed, so renaming a constant leaves that value unchanged
     * while editing an id string changes it.
     */
    enum class EventAction(val id: String) {
        // Earlier ids have no prefix; most later ones begin with snp_ or shop_and_pay_. Methods
        // here read only the id, never the ordinal, so reordering constants does not change any
        // built event.
        OrderPreview("order_preview"),
        OrderDetails("order_details"),
        ContinueShopping("continue_shopping"),
        Checkout("checkout"),
        CallToCancel("call_to_cancel"),
        ShopTodoTab("shop_todo_tab"),
        ShopPendingTab("shop_pending_tab"),
        ShopDoneTab("shop_done_tab"),
        ShopItem("shop_item"),
        MarkAsUnavailable("mark_as_unavailable"),
        ReadyToPay("ready_to_pay"),
        AddReceipt("add_receipt"),
        TheresAProblemShoppingUploadReceipt("theres_a_problem_shopping_upload_receipt"),
        ReadyToShopInterstitialStartShopping("ready_to_shop_interstitial_start_shopping"),
        ShopInfoFailure("shop_info_failure"),
        ShopUpdateFailure("shop_update_failure"),
        HybridFailure("hybrid_failure"),
        SubstitutionPocContinueToSms("snp_substitution_poc_continue_to_sms"),
        SubstitutionSmsSentToDiner("snp_item_substitution_sms_sent_to_diner"),
        SubstitutionSmsGoBack("snp_item_substitution_sms_go_back"),
        SnpMaskedNumberBridgeCreated("snp_masked_number_bridge_created"),
        ItemDetailsUpdateItem("snp_item_details_update_item"),
        BarcodeScanningTapToScan("snp_barcode_scanning_tap_to_scan"),
        BarcodeScanningTapToEnterBarcode("snp_barcode_scanning_tap_to_enter_barcode"),
        BarcodeScanningUseCameraToScan("snp_barcode_scanning_use_camera_to_scan"),
        BarcodeScanningEnterItemManually("snp_barcode_scanning_enter_item_manually"),
        BarcodeScanningSubstitutionContactDiner("snp_barcode_scanning_substitution_contact_diner"),
        BarcodeScanningSubstitutionDinerDidNotRespond("snp_barcode_scanning_substitution_diner_did_not_respond"),
        BarcodeScanningSubstitutionDinerAskedForRefund("snp_barcode_scanning_substitution_diner_asked_for_refund"),
        BarcodeScanningManuallyEnteredBarcodeSubmit("snp_barcode_scanning_manually_entered_barcode_submit"),
        BarcodeScanningRemoveAndReplaceDialogYes("snp_barcode_scanning_remove_and_replace_dialog_yes"),
        BarcodeScanningCameraPermissionsDenied("snp_barcode_scanning_camera_permissions_denied"),
        BarcodeScanningCameraPermissionsGranted("snp_barcode_scanning_camera_permissions_granted"),
        BarcodeScanningCameraPermissionsNeverAskAgain("snp_barcode_scanning_camera_permissions_never_ask_again"),
        BarcodeScanningItemDetailsUpdate("snp_barcode_scanning_item_details_update"),
        BarcodeScanningQuantityPickerUpdate("snp_barcode_scanning_quantity_picker_update"),
        BarcodeScanningQuantityPickerRemoveAndReplace("snp_barcode_scanning_quantity_picker_remove_and_replace"),
        BarcodeScanningQuantityPickerAddToCart("snp_barcode_scanning_quantity_picker_add_to_cart"),
        ShoppingListToDoTabRender("snp_shopping_list_to_do_tab_render"),
        ShoppingListPendingTabRender("snp_shopping_list_pending_tab_render"),
        ShoppingListDoneTabRender("snp_shopping_list_done_tab_render"),
        ShoppingListScreenview("snp_shopping_list_screenview"),
        BarcodeScanningIntroScreenview("snp_barcode_scanning_intro_screenview"),
        BarcodeScanningItemDetailsScreenview("snp_barcode_scanning_item_details_screenview"),
        BarcodeScanningQuantityPickerScreenview("snp_barcode_scanning_quantity_picker_screenview"),
        BarcodeScanningSuggestAReplacementScreenview("snp_barcode_scanning_suggest_a_replacement_screenview"),
        BarcodeScanningIncorrectItemScannedScreenview("snp_barcode_scanning_incorrect_item_scanned_screenview"),
        BarcodeScanningIncorrectItemEnteredScreenview("snp_barcode_scanning_incorrect_item_entered_screenview"),
        BarcodeScanningManualBarcodeEntryScreenview("snp_barcode_scanning_manual_barcode_entry_screenview"),
        ItemDetailsItemUnavailableMlp("snp_item_details_item_unavailable_mlp"),
        ItemDetailsItemUnavailableRefund("snp_item_details_item_unavailable_refund"),
        ItemDetailsItemUnavailableRefundConfirm("snp_item_details_item_unavailable_refund_confirm"),
        ItemDetailsItemUnavailableRefundCancel("snp_item_details_item_unavailable_refund_cancel"),
        MlpBarcodeScanningTapToScan("snp_mlp_barcode_scanning_tap_to_scan"),
        MlpBarcodeScanningTapToEnterBarcode("snp_mlp_barcode_scanning_tap_to_enter_barcode"),
        MlpBarcodeScanningUseCameraToScan("snp_mlp_barcode_scanning_use_camera_to_scan"),
        MlpBarcodeScanningEnterItemManually("snp_mlp_barcode_scanning_enter_item_manually"),
        MlpCantFindReplacementContactDiner("snp_mlp_cant_find_replacement_contact_diner"),
        MlpBarcodeScanningManuallyEnteredBarcodeSubmit("snp_mlp_barcode_scanning_manually_entered_barcode_submit"),
        MlpBarcodeScanningCameraPermissionsDenied("snp_mlp_barcode_scanning_camera_permissions_denied"),
        MlpBarcodeScanningCameraPermissionsGranted("snp_mlp_barcode_scanning_camera_permissions_granted"),
        MlpBarcodeScanningCameraPermissionsNeverAskAgain("snp_mlp_barcode_scanning_camera_permissions_never_ask_again"),
        MlpBarcodeScanningQuantityPickerAddToCart("snp_mlp_barcode_scanning_quantity_picker_add_to_cart"),
        PreferredItemSubstitutionScreenView("snp_preferred_item_substitution_screenview"),
        PreferredItemSubstitutionMaskedNumberBridgeCreated("snp_preferred_item_substitution_masked_number_bridge_created"),
        PreferredItemSubstitutionMarkAsUnavailable("snp_preferred_item_substitution_mark_as_unavailable"),
        QRCodeInterstitialScreenview("snp_qr_code_interstitial_screenview"),
        ShopAndPayQRCodeInterstitial("shop_and_pay_qr_code_interstitial"),
        ShopAndPayPayWithCardInterstitial("shop_and_pay_pay_with_card_interstitial"),
        ShopAndPayLoyaltyNumberDone("shop_and_pay_loyalty_number_done"),
        ShopAndPayUploadReceiptScreenview("shop_and_pay_upload_receipt_screenview"),
        SNPWeightPickerScreenview("snp_weight_picker_screenview"),
        SNPWeightPickerUpdateCart("snp_weight_picker_update_cart"),
        SNPWeightPickerCantFindScale("snp_weight_picker_cant_find_scale"),
        SNPWeightPickerRefundItem("snp_weight_picker_refund_item"),
        SNPWeighItemsBottomSheetScreenview("snp_weigh_items_bottom_sheet_screenview"),
        HeadToCheckoutInterstitial("head_to_checkout_interstitial"),
        CashierCheckoutScanQRCodeScreenview("snp_cashier_checkout_scan_qr_code_screenview"),
        CheckoutStepsScreenview("snp_checkout_steps_screenview"),
        FinishingCheckoutScreenview("snp_finishing_checkout_screenview"),
        LoyaltyNumberScreenview("snp_loyalty_number_screenview"),
        PayWithCardScreenview("snp_pay_with_card_screenview"),
        Scan1ItemScreenview("snp_scan_1_item_screenview"),
        ScanRemainingItemsScreenview("snp_scan_remaining_items_screenview"),
        SelectCheckoutScreenview("snp_select_checkout_screenview"),
        SelfCheckoutScanQRCodeScreenview("snp_self_checkout_scan_qr_code_screenview"),
        UseHandScannerScreenview("snp_use_hand_scanner_screenview"),
        PetsmartLoyaltyCardScreenview("snp_petsmart_loyalty_card_screenview"),
        PetsmartLoyaltyCardCodeScanned("snp_petsmart_loyalty_card_code_scanned"),
        ReportMissingItemsCallCare("snp_report_missing_items_call_care"),
        ReportMissingItemsConfirm("snp_report_missing_items_confirm"),
        SurveyGotIt("snp_survey_got_it"),
        TakeSurvey("snp_take_survey"),
        ShopAndPayGetQRCode("shop_and_pay_get_qr_code"),
        ShopAndPayIDontHaveMyCard("shop_and_pay_i_dont_have_my_card"),
        ShopAndPayMyCardIsNotWorking("shop_and_pay_my_card_is_not_working"),
        ShopAndPayLoyaltyNumberTheresAProblem("shop_and_pay_loyalty_number_theres_a_problem"),
        ShopAndPayPayWithCardTheresAProblem("shop_and_pay_pay_with_card_theres_a_problem"),
        ShopAndPayQRCodeFinishedScanning("shop_and_pay_qr_code_finished_scanning"),
        ShopAndPayQRCodeScanComplete("shop_and_pay_qr_code_scan_complete"),
        ShopAndPayQrCodeBeginCheckout("shop_and_pay_qr_code_begin_checkout"),
        ShopAndPayQrCodeCheckoutComplete("shop_and_pay_qr_code_checkout_complete")
    }
}
