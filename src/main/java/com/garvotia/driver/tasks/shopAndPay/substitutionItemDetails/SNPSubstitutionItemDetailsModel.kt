/*
 * Runs the detail screen for one chosen substitution of a shop-and-pay item as an MVI model. The
 * first BindingIntent sends publish to bind, which loads the delivery and then observes the item;
 * until that observer has resolved the item, the substitution and the merchant id, every other
 * intent is dropped. Handlers gather foundGtin, foundQuantity and foundWeight through scan,
 * quantity and weight steps. Each step is recorded in completedValidations, and
 * getNextSNPItemValidationType picks the next picker until validation is complete. Completion or
 * removal posts an updated item copy through the service behind a loading state, and keeps the
 * request so a failure can be retried. The get...State builders pair a UI snapshot with a one-time
 * navigation payload.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import android.content.Context

import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPaySubstitutionItem
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsIntents.*
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.NavData
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsState
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsUiState
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.WeightPickerData
import com.garvotia.driver.tasks.shopAndPay.utils.getMaxEstWeight
import com.garvotia.driver.tasks.shopAndPay.utils.getMinEstWeight
import com.garvotia.driver.tasks.shopAndPay.utils.getNextSNPItemValidationType
import com.garvotia.driver.tasks.shopAndPay.utils.getRequestedWeight
import com.garvotia.driver.tasks.shopAndPay.utils.getUIValidationType
import com.garvotia.driver.tasks.shopAndPay.utils.originalItemGtinsMatch
import com.garvotia.driver.tasks.shopAndPay.utils.substitutionItemGtinsMatch
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.shopAndPay.IShopAndPayService
import com.garvotia.toggles.Toggles

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ShopItemUpdateHelper

/**
 * Holds the bound keys, the resolved entities and the in-progress validation values as mutable
 * fields. The repository callback and the intent handlers share these fields, so every handler
 * assumes bind has run and the first emission has resolved them.
 */
class SNPSubstitutionItemDetailsModel(
    @ExcludeFromJacocoGeneratedReport private val appContext: Context,
    // repos
    @ExcludeFromJacocoGeneratedReport private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport private val tracker: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val snpRepo: IShopAndPayRepository,
    @ExcludeFromJacocoGeneratedReport private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    @ExcludeFromJacocoGeneratedReport internal val snpService: IShopAndPayService
) : BaseModel<SNPSubstitutionItemDetailsIntents, SNPSubstitutionItemDetailsState>() {

    // Used to prevent logging duplicate shopping-started events.
    private var shoppingStartedLogged: Boolean = false

    // delivery
    private var delivery: Delivery? = null
    /**
     * Set only by bind. Without it, logShoppingStarted does nothing and updateSnpItem returns
     * before posting.
     */
    private var deliveryId: String? = null

    /**
     * Replaced on every repository emission. Handlers work on the snapshot that publish captured
     * when the intent arrived.
     */
    var shopItem: ShopAndPayItem? = null
    internal var shopItemId: String? = null
    /**
     * Copied from the delivery inside the observer callback, not in bind, so it stays null until
     * the first item emission resolves.
     */
    internal var orderMerchantId: String? = null

    // selected substitution
    var substitutionItem: ShopAndPaySubstitutionItem? = null
    /**
     * Key used to pick the substitution out of the item's substitutionItems list; if several
     * entries share it, the first match is used.
     */
    internal var substitutionMenuItemId: String? = null

    /**
     * Found GTIN, quantity, weight and GTIN source build up across the validation steps and are
     * reset together by onUserInputCancelled.
     */
    var foundGtin: String? = null
    var foundQuantity: Int? = null
    var foundWeight: Double? = null
    var foundGtinSource = ShopAndPayItem.GTINSource.NONE
    /**
     * Read from the toggle once, at bind time; it decides which field getStoreLocationText shows.
     */
    var useLocationWithinStore: Boolean = false
    /**
     * The posted item copy and its success action. It is set when a post starts, cleared on
     * success, and left in place after a failure so the retry intent can resend it.
     */
    internal var lastSnpUpdateRequest: Pair<ShopAndPayItem, () -> Unit>? = null

    /**
     * A list, not a set, so a step recorded twice appears twice; it is cleared only by
     * onUserInputCancelled.
     */
    val completedValidations = mutableListOf<ValidationType>()

    /**
     * Runs for every emission of the observed item and re-derives the whole screen state, so a
     * change made on the server or by another screen also moves this screen.
     */
    private val shopItemCallback: (List<ShopAndPayItem>) -> Unit = { entities ->
        launch {
            // The entity list may hold several items; only the one whose id equals the bound
            // shopItemId is used.
            val selectedItem = entities.find { it.id == shopItemId }
            val delivery = delivery
            // The callback is only registered from bind, which sets substitutionMenuItemId first.
            val selectedSubstitution =
                selectedItem?.substitutionItems?.firstOrNull { it.substitutionMenuItemId == substitutionMenuItemId }
            // If any of the three is missing, the lookup error state is dispatched instead of a
            // partial screen, and the fields keep their previous values.
            if (selectedItem == null || delivery == null || selectedSubstitution == null) {
                dispatchLookupError()
            } else {
                this@SNPSubstitutionItemDetailsModel.shopItem = selectedItem
                this@SNPSubstitutionItemDetailsModel.substitutionItem = selectedSubstitution
                this@SNPSubstitutionItemDetailsModel.orderMerchantId = delivery.orderMerchantId
                // An item that is already REMOVED or FOUND leads straight to the finish state. For
                // example, a total of 3 with foundQuantity 3 gives the full-cart snackbar, while a
                // removal with foundQuantity 0 gives a null snackbar, because 0 is neither the
                // total nor within 1..2.
                if (selectedItem.itemState == "REMOVED" || selectedItem.itemState == "FOUND") {
                    dispatchStates(getItemAddedToCartState(selectedItem, selectedSubstitution, selectedItem.foundQuantity))
                } else if (selectedItem.itemState == "REFUNDED") {
                    dispatchStates(getOrderCancelledState(selectedItem, selectedSubstitution))
                } else {
                    // Any other itemState, including one not listed here, shows the plain shopping
                    // state.
                    dispatchStates(getShoppingItemState(selectedItem, selectedSubstitution))
                }
            }
        }
    }

    /**
     * Stores all three keys before any async work, so the observer callback can match on them as
     * soon as it fires. Calling it again overwrites the keys and registers another observation.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun bind(deliveryId: String, shopItemId: String, substitutionMenuItemId: String) {
        this.shopItemId = shopItemId
        this.substitutionMenuItemId = substitutionMenuItemId
        this.deliveryId = deliveryId
        this.useLocationWithinStore = Toggles.SNPUseLocationWithinStoreToggle.isFeatureOn()
        launch {
            // A missing delivery ends binding with the lookup error; no observer is registered
            // then.
            val delivery = deliveryRepo.fetchDeliveryById(deliveryId)
            if (delivery == null) {
                dispatchLookupError()
            } else {
                this@SNPSubstitutionItemDetailsModel.delivery = delivery
                // When usingLifecycleScope yields null, the item is never observed and the lookup
                // error is shown instead. A null emission becomes an empty list, so the callback's
                // lookup fails and it reports the lookup error too.
                usingLifecycleScope {
                    snpRepo.observeSnpItemById(
                        it,
                        shopItemId,
                    ) { items -> shopItemCallback(items.orEmpty().filterNotNull()) }
                } ?: dispatchLookupError()
            }
        }
    }

    /**
     * BindingIntent is handled every time it arrives. Every other intent runs against local
     * non-null copies of the four bound values, so a later emission that replaces the fields
     * cannot change them mid-handler.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPSubstitutionItemDetailsIntents) {
        if (intent is BindingIntent) {
            bind(intent.deliveryId, intent.shopItemId, intent.substitutionMenuItemId)
        } else {
            val shopItem = shopItem
            val substitutionItem = substitutionItem
            val deliveryId = deliveryId
            val orderMerchantId = orderMerchantId
            // Until bind and the first emission have filled all four values, non-binding intents
            // are dropped silently and no state is dispatched.
            if (shopItem == null || substitutionItem == null || deliveryId == null || orderMerchantId == null || intent is BindingIntent) return
            when (intent) {
                is BindingIntent -> {}
                is OnResumeIntent -> onResumed()
                is OnTapToScanItemIntent -> onTapToScanItem(shopItem, substitutionItem)
                is OnItemFoundTappedForInputQuantityIntent -> onItemFoundTappedForInputQuantity(
                    shopItem,
                    substitutionItem
                )

                is OnItemFoundTappedForInputWeightIntent -> onItemFoundForInputWeight(
                    shopItem,
                    substitutionItem
                )

                is OnCameraPermissionGrantedIntent -> onCameraPermissionsGranted(
                    shopItem,
                    substitutionItem
                )

                is OnCameraPermissionNeverAskAgainIntent -> onCameraPermissionsNeverAskAgain(
                    shopItem,
                    substitutionItem
                )

                is OnBarcodeCapturedIntent -> onBarcodeCaptured(
                    shopItem,
                    substitutionItem,
                    intent.barcode,
                    intent.barcodeScannerResult
                )

                is OnQuantitySelectedIntent -> onQuantitySelected(
                    intent.selectedQuantity,
                    shopItem,
                    substitutionItem
                )

                is OnIncorrectItemAddItemAnywayIntent -> onIncorrectItemAddItemAnyway(
                    deliveryId,
                    shopItem,
                    substitutionItem
                )

                is OnItemUpdateErrorRetryIntent -> onItemUpdateErrorRetry(
                    deliveryId,
                    orderMerchantId
                )

                is OnCheckShoppingListIntent -> onCheckShoppingList(shopItem, substitutionItem)
                is OnUserInputCancelledIntent -> onUserInputCancelled()
                is OnWeightInputIntent -> onWeightInput(
                    intent.inputWeight,
                    shopItem,
                    substitutionItem
                )

                is OnWeightPickerCantFindScaleIntent -> onWeightPickerCantFindScale(
                    shopItem,
                    substitutionItem
                )

                is OnWeightedItemsBadgeTappedIntent -> onWeightedItemsBadgeTapped(
                    shopItem,
                    substitutionItem
                )

                is OnCantFindScaleRefundConfirmedIntent -> onCantFindScaleRefundConfirmed(
                    shopItem,
                    substitutionItem,
                    deliveryId,
                    orderMerchantId
                )
            }
        }
    }

    /**
     * Ends the screen with FINISH without posting any update.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onCheckShoppingList(shopItem: ShopAndPayItem, substitutionItem: ShopAndPaySubstitutionItem) {
        dispatchStates(getFinishedState(shopItem, substitutionItem))
    }

    /**
     * Clears every collected value and all validation progress, so the next scan or picker starts
     * from the first step. It dispatches no state; the view is expected to already be back on the
     * item.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onUserInputCancelled() {
        foundGtin = null
        foundGtinSource = ShopAndPayItem.GTINSource.NONE
        foundQuantity = null
        foundWeight = null
        completedValidations.clear()
    }

    /**
     * Redraws the plain shopping state from the latest resolved item and substitution, which drops
     * any pending one-time navigation.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onResumed() {
        val shopItem = shopItem
        val substitutionItem = substitutionItem
        if (shopItem != null && substitutionItem != null) {
            dispatchStates(
                getShoppingItemState(
                    shopItem = shopItem,
                    substitutionItem = substitutionItem
                )
            )
        }
    }

    /**
     * Presets weighted-item fields before asking for camera permission; scanning continues when
     * OnCameraPermissionGrantedIntent arrives.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onTapToScanItem(shopItem: ShopAndPayItem, substitutionItem: ShopAndPaySubstitutionItem) {
        initShopItemFieldsByMeasurementType(substitutionItem)
        dispatchStates(getRequestCameraPermissionState(shopItem, substitutionItem))
    }

    /**
     * Quantity entry without a scan; it also logs shopping started, at most once per model.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemFoundTappedForInputQuantity(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        initShopItemFieldsByMeasurementType(substitutionItem)
        dispatchStates(
            getShowQuantityPickerState(
                shopItem = shopItem,
                substitutionItem = substitutionItem
            )
        )
        logShoppingStarted()
    }

    /**
     * Weight entry without a scan. Unlike the quantity path, it does not log shopping started.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemFoundForInputWeight(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        initShopItemFieldsByMeasurementType(substitutionItem)
        dispatchStates(
            getShowWeightPickerState(
                shopItem = shopItem,
                substitutionItem = substitutionItem
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCameraPermissionsGranted(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        dispatchStates(getShowBarcodeScannerState(shopItem, substitutionItem))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCameraPermissionsNeverAskAgain(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        dispatchStates(getShowOpenSettingsDialogState(shopItem, substitutionItem))
    }

    /**
     * Both scanner results listed map to SCANNED and anything else to MANUAL. The captured barcode
     * stays in foundGtin even on a mismatch, so an "add anyway" completion posts that barcode.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onBarcodeCaptured(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem,
        barcode: String,
        barcodeScannerResult: String
    ) {
        foundGtin = barcode
        foundGtinSource = when (barcodeScannerResult) {
            "BARCODE_SCANNED" -> {
                ShopAndPayItem.GTINSource.SCANNED
            }

            "INVALID_BARCODE_SCANNED" -> {
                ShopAndPayItem.GTINSource.SCANNED
            }

            else -> {
                ShopAndPayItem.GTINSource.MANUAL
            }
        }
        // A match against either the original item's GTINs or the substitution's GTINs counts as a
        // completed scan step.
        if (
            shopItem.originalItemGtinsMatch(barcode) ||
            substitutionItem.substitutionItemGtinsMatch(barcode)
        ) {
            onValidationStepCompletion(ValidationType.SCAN_GTIN, shopItem, substitutionItem)
        } else {
            // The mismatch dialog differs by source: the scanned variant for camera scans, the
            // entered variant for manual input.
            if (foundGtinSource == ShopAndPayItem.GTINSource.SCANNED) {
                dispatchStates(getShowIncorrectItemScannedState(shopItem, substitutionItem))
            } else {
                dispatchStates(getShowIncorrectItemEnteredState(shopItem, substitutionItem))
            }
        }
        // Logged whether or not the barcode matched; the flag keeps it to one event per model.
        logShoppingStarted()
    }

    /**
     * Stores the picker value and advances the validation chain with INPUT_QUANTITY recorded.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onQuantitySelected(selectedQuantity: Int, shopItem: ShopAndPayItem, substitutionItem: ShopAndPaySubstitutionItem) {
        foundQuantity = selectedQuantity
        onValidationStepCompletion(ValidationType.INPUT_QUANTITY, shopItem, substitutionItem)
    }

    /**
     * Counts the override against the delivery, then treats the scan step as passed with the
     * mismatched foundGtin still set.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onIncorrectItemAddItemAnyway(
        deliveryId: String,
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        deliveryCompletionRateEventHelper.incrementShoppingAddItemAnywayCount(deliveryId)
        onValidationStepCompletion(ValidationType.SCAN_GTIN, shopItem, substitutionItem)
    }

    /**
     * Clears the stored request before re-posting; postSnpItemUpdate stores it again as it starts.
     * It uses the current substitutionItem field, not one saved with the request, and does nothing
     * if no request is stored.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemUpdateErrorRetry(
        deliveryId: String,
        orderMerchantId: String
    ) {
        val lastRequest = lastSnpUpdateRequest
        lastSnpUpdateRequest = null
        val substitutionItem = substitutionItem
        if (lastRequest != null && substitutionItem != null) {
            postSnpItemUpdate(
                deliveryId = deliveryId,
                orderMerchantId = orderMerchantId,
                shopItem = lastRequest.first,
                substitutionItem = substitutionItem,
                onSuccess = lastRequest.second
            )
        }
    }

    /**
     * Marks the item unavailable. The analytics call reports 0 found against the total quantity,
     * with whatever foundWeight is currently held.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun handleManualItemRemoval(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem,
        deliveryId: String,
        orderMerchantId: String,
        shopItemId: String
    ) {
        tracker.logMarkAsUnavailable(
            deliveryId,
            orderMerchantId,
            shopItemId,
            0,
            shopItem.totalQuantity,
            foundWeight
        )
        // A removal posts foundQuantity 0 and moves the full total into removedQuantity. For
        // example, a total of 3 becomes found 0 and removed 3, with weight and GTIN cleared.
        val quantityRemoved = shopItem.totalQuantity
        // The timestamp is the current local time formatted as an ISO UTC string, and gtinSource
        // is written as the plain string NONE.
        val updatedSnpItem = shopItem.copy(
            foundQuantity = 0,
            weight = null,
            foundGtin = null,
            gtinSource = "NONE",
            removedQuantity = quantityRemoved,
            updatedTime = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal()),
            itemState = "REMOVED"
        )
        // The loading state is built from the unchanged item. On success, the removed state
        // finishes the screen with the removal snackbar.
        updateSnpItem(shopItem, updatedSnpItem, substitutionItem) {
            dispatchStates(getItemRemovedState(shopItem, substitutionItem))
        }
    }

    /**
     * Logs the refund confirmation with the model's shopItemId field. The removal itself is keyed
     * by shopItem.id.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onCantFindScaleRefundConfirmed(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem,
        deliveryId: String,
        orderMerchantId: String
    ) {
        tracker.logItemDetailsItemUnavailableRefundConfirm(deliveryId, shopItemId)
        handleManualItemRemoval(
            shopItem = shopItem,
            substitutionItem = substitutionItem,
            deliveryId = deliveryId,
            orderMerchantId = orderMerchantId,
            shopItemId = shopItem.id
        )
    }

    /**
     * Records the finished step, then lets getNextSNPItemValidationType choose what comes next. If
     * the next step is SCAN_GTIN, no state is dispatched and the screen stays as it is.
     * VALIDATION_COMPLETE posts the update.
     */
    @ExcludeFromJacocoGeneratedReport
    fun onValidationStepCompletion(
        validationType: ValidationType,
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        completedValidations.add(validationType)
        when (getNextSNPItemValidationType(substitutionItem, completedValidations)) {
            ValidationType.SCAN_GTIN -> {}
            ValidationType.INPUT_QUANTITY -> {
                dispatchStates(getShowQuantityPickerState(shopItem, substitutionItem))
            }

            ValidationType.INPUT_WEIGHT -> {
                dispatchStates(getShowWeightPickerState(shopItem, substitutionItem))
            }

            ValidationType.VALIDATION_COMPLETE -> {
                onValidationComplete(shopItem, substitutionItem)
            }
        }
    }

    /**
     * Posts only when foundQuantity is set; with a null quantity nothing is logged, posted or
     * dispatched. The copy is built by ShopItemUpdateHelper from the collected GTIN, source,
     * quantity and weight.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onValidationComplete(shopItem: ShopAndPayItem, substitutionItem: ShopAndPaySubstitutionItem) {
        foundQuantity?.let { foundQuantity ->
            val updatedSnpItem =
                ShopItemUpdateHelper.createSnpItemCopyForUpdate(
                    shopItem,
                    foundGtin,
                    foundGtinSource,
                    foundQuantity,
                    foundWeight
                )
            // Analytics is logged before the post, so it records the attempt even if the post
            // later fails.
            logUpdateShopItem(updatedSnpItem)
            // The success snackbar uses the posted copy's foundQuantity, not the picker's raw
            // value.
            updateSnpItem(shopItem, updatedSnpItem, substitutionItem) {
                dispatchStates(getItemAddedToCartState(updatedSnpItem, substitutionItem, updatedSnpItem.foundQuantity))
            }
        }
    }

    /**
     * Stores the entered weight and advances the chain with INPUT_WEIGHT recorded.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onWeightInput(
        inputWeight: Double,
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        foundWeight = inputWeight
        onValidationStepCompletion(ValidationType.INPUT_WEIGHT, shopItem, substitutionItem)
    }

    /**
     * Shows the refund dialog; confirming it arrives as OnCantFindScaleRefundConfirmedIntent.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onWeightPickerCantFindScale(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        dispatchStates(getShowMarkAsRefundedDialogState(shopItem, substitutionItem))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onWeightedItemsBadgeTapped(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        dispatchStates(getShowWeightedItemsBottomSheetState(shopItem, substitutionItem))
    }

    /**
     * Sends the update inside a coroutine. Success runs onSuccess on the main context, and any
     * other exception shows the retry state.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun postSnpItemUpdate(
        deliveryId: String,
        orderMerchantId: String,
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem,
        onSuccess: () -> Unit
    ) {
        launch {
            // kept so the update can be retried after an error
            lastSnpUpdateRequest = Pair(shopItem, onSuccess)
            try {
                snpService.updateSnpItem(deliveryId, orderMerchantId, shopItem)
                // Cleared only after the service call returns, so a throw leaves the request
                // available to retry.
                lastSnpUpdateRequest = null
                mainContext {
                    onSuccess()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so coroutine cancellation propagates instead of being
                // shown as an update error.
                throw e
            } catch (e: Exception) {
                // Any other exception from the update leads to the retry state.
                // lastSnpUpdateRequest is left in place so the retry can reuse it.
                mainContext {
                    dispatchStates(getItemUpdateErrorRetryState(shopItem, substitutionItem))
                }
            }
        }
    }

    // shopItem is the current item, used for the in-progress state; updateSnpItem is the
    // updated copy that gets posted.
    @ExcludeFromJacocoGeneratedReport
    private fun updateSnpItem(
        shopItem: ShopAndPayItem,
        updateSnpItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem,
        onSuccess: () -> Unit
    ) {
        // Without a delivery id or merchant id, the update is dropped before the loading state, so
        // the UI does not change.
        val deliveryId = deliveryId
        val orderMerchantId = orderMerchantId
        if (deliveryId == null || orderMerchantId == null) {
            return
        }
        // The loading state is dispatched first; later it is replaced by onSuccess's state or by
        // the retry state.
        dispatchStates(getRequestInProgressState(shopItem, substitutionItem))
        postSnpItemUpdate(
            deliveryId = deliveryId,
            orderMerchantId = orderMerchantId,
            shopItem = updateSnpItem,
            substitutionItem = substitutionItem,
            onSuccess = onSuccess
        )
    }

    /**
     * Full-total text when the selection equals the total, partial text for 1 up to total minus 1,
     * otherwise null. For example, with a total of 4, selecting 2 gives the partial text with
     * arguments 2 and 4, while 0 or 5 give null.
     */
    fun getItemAddedToCartSnackbarText(item: ShopAndPayItem, selectedQuantity: Int): String? {
        return when {
            item.totalQuantity == selectedQuantity -> {
                appContext.getString(R.string.snp_item_sub_snackbar_added_total_to_cart)
            }
            selectedQuantity in 1..(item.totalQuantity - 1) -> {
                appContext.getString(R.string.snp_item_sub_snackbar_added_partial_to_cart, selectedQuantity, item.totalQuantity)
            }
            else -> null
        }
    }

    /**
     * Chooses between locationWithinStore and categoryL1 by the toggle read at bind time. If the
     * chosen field is null, the placeholder string is shown.
     */
    fun getStoreLocationText(
        item: ShopAndPaySubstitutionItem
    ): String {
        return if (this.useLocationWithinStore) {
            item.locationWithinStore ?: context.getString(R.string.snp_unavailable_field_placeholder)
        } else {
            item.categoryL1 ?: context.getString(R.string.snp_unavailable_field_placeholder)
        }
    }

    /**
     * Weighted substitutions skip the scan by taking the substitution's own GTIN marked
     * NOT_VALIDATED. COUNTABLE_WEIGHT with quantity 1 also presets quantity 1 and records
     * INPUT_QUANTITY. NON_COUNTABLE_WEIGHT always presets quantity 1 without recording a step.
     * Other measurement types are left untouched.
     */
    fun initShopItemFieldsByMeasurementType(substitutionItem: ShopAndPaySubstitutionItem) {
        if (substitutionItem.measurementType == "COUNTABLE_WEIGHT") {
            foundGtin = substitutionItem.gtin
            foundGtinSource = ShopAndPayItem.GTINSource.NOT_VALIDATED
            if (substitutionItem.quantity == 1) {
                foundQuantity = 1
                completedValidations.add(ValidationType.INPUT_QUANTITY)
            }
        } else if (substitutionItem.measurementType == "NON_COUNTABLE_WEIGHT") {
            foundGtin = substitutionItem.gtin
            foundGtinSource = ShopAndPayItem.GTINSource.NOT_VALIDATED
            foundQuantity = 1
        }
    }

    /**
     * Refreshes the order from the server as a best-effort step. The finally block dispatches the
     * check-shopping-list state whether the fetch succeeds or throws.
     */
    @ExcludeFromJacocoGeneratedReport
    internal suspend fun handleServerErrorException(
        deliveryId: String,
        orderMerchantId: String,
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) {
        try {
            // best effort, ignore any errors here
            snpService.fetchShopAndPayOrder(deliveryId, orderMerchantId)
        } catch (e: Exception) {
        } finally {
            mainContext {
                dispatchStates(
                    getShowCheckShoppingListState(
                        shopItem,
                        substitutionItem
                    )
                )
            }
        }
    }

    /**
     * Switches to the main dispatcher, so the repository callback and bind can report the error
     * from any coroutine context.
     */
    @ExcludeFromJacocoGeneratedReport
    internal suspend fun dispatchLookupError() {
        withContext(Dispatchers.Main) {
            dispatchStates(getLookupErrorState())
        }
    }

    /**
     * Logs shopping started only once per model instance, and only after bind has set deliveryId.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun logShoppingStarted() {
        deliveryId?.let { deliveryId ->
            if (!shoppingStartedLogged) {
                deliveryCompletionRateEventHelper.logShoppingStarted(deliveryId)
                shoppingStartedLogged = true
            }
        }
    }

    /**
     * Reports the current foundGtinSource name and foundWeight next to the id of the updated item.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun logUpdateShopItem(shopItem: ShopAndPayItem){
        tracker.logBarcodeScanningQuantityPickerAddToCart(
            deliveryId = deliveryId,
            shopItemId = shopItem.id,
            foundGtinSource = foundGtinSource.name,
            foundWeight = foundWeight
        )
    }

    /**
     * Clears the base model's state cache, as opposed to setState, which stores one.
     */
    fun clearCachedStates() {
        clearCache()
    }

    /**
     * Almost every field comes from the substitution; only itemState comes from the shop item. A
     * null substitution quantity is shown as 1.
     */
    fun getUiState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem,
        isLoading: Boolean = false
    ): SNPSubstitutionItemDetailsUiState {
        return SNPSubstitutionItemDetailsUiState(
            isLoading = isLoading,
            itemState = shopItem.itemState,
            photoUrl = substitutionItem.photoUrl,
            itemName = substitutionItem.name,
            price = substitutionItem.cost,
            location = getStoreLocationText(substitutionItem),
            quantity = substitutionItem.quantity ?: 1,
            validationType = getUIValidationType(substitutionItem),
            measurementType = substitutionItem.measurementType,
            measurementUnit = substitutionItem.measurementUnit,
            requestedWeight = substitutionItem.requestedWeight
        )
    }

    /**
     * No navigation payload, so dispatching it only redraws the screen.
     */
    fun getShoppingItemState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem)
    )

    /**
     * Finishes the screen with a success snackbar whose text is chosen by
     * getItemAddedToCartSnackbarText.
     */
    fun getItemAddedToCartState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem,
        selectedQuantity: Int
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.FINISH,
                snackbarText = getItemAddedToCartSnackbarText(shopItem, selectedQuantity),
                snackbarIsSuccess = true
            )
        )
    )

    /**
     * Carries no uiState, because the lookup can fail before any item is known.
     */
    fun getLookupErrorState() = SNPSubstitutionItemDetailsState(
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.LOOKUP_ERROR
            )
        )
    )

    fun getRequestCameraPermissionState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.REQUEST_CAMERA_PERMISSIONS
            )
        )
    )

    /**
     * Sets the loading flag and carries no navData, so the view only shows progress.
     */
    fun getRequestInProgressState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(
            shopItem = shopItem,
            substitutionItem = substitutionItem,
            isLoading = true
        )
    )

    fun getFinishedState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(navAction = NavAction.FINISH)
        )
    )

    fun getItemUpdateErrorRetryState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.ITEM_UPDATE_ERROR_RETRY
            )
        )
    )

    fun getShowOpenSettingsDialogState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(navAction = NavAction.SHOW_OPEN_SETTINGS_DIALOG)
        )
    )

    /**
     * NavData is filled by position here: the action, true, 1 and the substitution quantity twice.
     * Changing the parameter order of NavData's constructor would silently change what the picker
     * receives.
     */
    fun getShowQuantityPickerState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(
            shopItem,
            substitutionItem
        ),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                NavAction.SHOW_QUANTITY_PICKER,
                true,
                1,
                substitutionItem.quantity,
                substitutionItem.quantity
            )
        )
    )

    /**
     * The primary GTIN comes first, followed by possibleGtins split on exactly ", ". For example,
     * "111, 222" gives two entries, while "111,222" stays a single entry. Duplicates are kept.
     */
    fun getShowBarcodeScannerState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ): SNPSubstitutionItemDetailsState {
        val barcodeGtins = mutableListOf<String>()
        substitutionItem.gtin?.let {
            barcodeGtins.add(it)
        }
        substitutionItem.possibleGtins?.split(", ")?.forEach {
            barcodeGtins.add(it)
        }
        return SNPSubstitutionItemDetailsState(
            uiState = getUiState(shopItem, substitutionItem),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_BARCODE_SCANNER,
                    validGtins = barcodeGtins
                )
            )
        )
    }

    /**
     * The measurement unit falls back to an empty string; the requested, minimum and maximum
     * weights come from the substitution's helper extensions.
     */
    fun getShowWeightPickerState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_WEIGHT_PICKER,
                weightPickerData =
                WeightPickerData(
                    substitutionItem.getRequestedWeight(),
                    substitutionItem.measurementUnit ?: "",
                    substitutionItem.getMinEstWeight(),
                    substitutionItem.getMaxEstWeight(),
                    false,
                    null
                )
            )
        )
    )

    /**
     * Used by the repository callback when the item state is REFUNDED.
     */
    fun getOrderCancelledState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.ORDER_CANCELLED
            )
        )
    )

    /**
     * Only navigates; the sheet content is decided by the view.
     */
    fun getShowWeightedItemsBottomSheetState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET
            )
        )
    )

    /**
     * Its confirmation path ends in handleManualItemRemoval.
     */
    fun getShowMarkAsRefundedDialogState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_MARK_AS_REFUNDED_DIALOG
            )
        )
    )

    /**
     * Mismatch after a camera scan; "add anyway" from here completes the scan step.
     */
    fun getShowIncorrectItemScannedState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_INCORRECT_ITEM_SCAN
            )
        )
    )

    /**
     * Mismatch after manual entry, chosen when foundGtinSource is not SCANNED.
     */
    fun getShowIncorrectItemEnteredState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_INCORRECT_ITEM_MANUAL
            )
        )
    )

    /**
     * Only dispatched from handleServerErrorException.
     */
    fun getShowCheckShoppingListState(
        shopItem: ShopAndPayItem,
        substitutionItem: ShopAndPaySubstitutionItem
    ) = SNPSubstitutionItemDetailsState(
        uiState = getUiState(shopItem, substitutionItem),
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.CHECK_SHOPPING_LIST
            )
        )
    )

    /**
     * Finishes with the removal snackbar and leaves snackbarIsSuccess at NavData's default.
     */
    fun getItemRemovedState(shopItem: ShopAndPayItem, substitutionItem: ShopAndPaySubstitutionItem) =
        SNPSubstitutionItemDetailsState(
            uiState = getUiState(shopItem, substitutionItem),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.FINISH,
                    snackbarText = context.getString(R.string.snp_item_sub_snackbar_removed)
                )
            )
        )
    /**
     * Hands the given state to the base model's storeStates, the counterpart of clearCachedStates.
     */
    fun setState(snpSubstitutionItemDetailsState: SNPSubstitutionItemDetailsState) {
        storeStates(snpSubstitutionItemDetailsState)
    }
}
