/*
 * Drives the item-details screen of a shop-and-pay flow as an MVI model. The view publishes
 * intents, and each one is routed to a handler that either validates a found item step by step
 * (barcode, quantity, weight) or deals with unavailability, removal and substitution. Each handler
 * answers with a SNPItemDetailsState that holds UI data and, usually, a one-time navigation
 * payload. A BindingIntent must come first: it loads the delivery and starts observing the
 * repository item, and every other intent is dropped until both are present. The found* fields and
 * the completed-validation list gather the driver's input across intents until validation
 * completes; then a changed item copy is sent through IShopAndPayService, and a failed send is
 * kept for a retry intent.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import android.content.Context

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsIntents.*
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.NavData
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.SNPItemDetailsState
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.SNPItemDetailsUiState
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.WeightPickerData
import com.garvotia.driver.tasks.shopAndPay.utils.getMaxEstWeight
import com.garvotia.driver.tasks.shopAndPay.utils.getMinEstWeight
import com.garvotia.driver.tasks.shopAndPay.utils.getNextSNPItemValidationType
import com.garvotia.driver.tasks.shopAndPay.utils.getRequestedWeight
import com.garvotia.driver.tasks.shopAndPay.utils.getUIValidationType
import com.garvotia.driver.tasks.shopAndPay.utils.shoppingCompleted
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.shopAndPay.IShopAndPayService
import com.garvotia.services.util.SynchronizedValueMap
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Toggles

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ShopItemUpdateHelper

/**
 * The constructor takes the collaborators. appContext resolves snackbar strings, and tracker and
 * deliveryCompletionRateEventHelper record analytics. maskedPhoneNumberManager supplies the phone
 * bridge for contacting the diner, and the preference map remembers whether the barcode
 * interstitial was shown. The repositories load the delivery and item, snpService sends item
 * updates, and degradedPerformanceUtil records unexpected item states without stopping the flow.
 */
@Suppress("AbcMetric")
class SNPItemDetailsModel(
    private val appContext: Context,
    internal val deliveryRepo: IDeliveryRepository,
    private val tracker: SNPAnalyticsHelper,
    private val maskedPhoneNumberManager: MaskedPhoneNumberManager,
    private val snpIntroducingBarcodeScanningPreference: SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference,
    internal val snpRepo: IShopAndPayRepository,
    private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    internal val snpService: IShopAndPayService,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
): BaseModel<SNPItemDetailsIntents, SNPItemDetailsStates>() {

    /**
     * Observer callback passed to observeSnpItemById in bind. On each emission it looks for the
     * entry whose id equals shopItemId; the first match replaces shopItem and the whole screen
     * state is rebuilt from it, so the UI follows the repository. An emission with no matching id
     * changes nothing, and shopItem keeps its last value.
     */
    @ExcludeFromJacocoGeneratedReport
    internal val shopItemCallback: (t: List<ShopAndPayItem>) -> Unit = { entities ->
        launch {
            entities.firstOrNull { it.id == shopItemId }?.let { item ->
                shopItem = item
                // The dispatch is wrapped in mainContext because this block runs inside launch;
                // the other dispatches made from launched coroutines in this class are likewise
                // wrapped in mainContext or Dispatchers.Main.
                mainContext {
                    dispatchStates(getShoppingItemState(item))
                }
            }
        }
    }

    /**
     * Id of the bound item, set by bind. shopItemCallback matches observed entities against it,
     * and several analytics calls pass it along as it stands, so they can receive null before
     * binding.
     */
    internal var shopItemId: String? = null
    /**
     * Read once from the toggle in bind. getStoreLocationText uses it to choose between
     * locationWithinStore and categoryL1, so a later toggle change does not reach a model that is
     * already bound.
     */
    var useLocationWithinStore: Boolean = false
    /**
     * Latest item from the repository observer. publish drops every non-binding intent while it is
     * null, so nothing but binding works until the first matching emission arrives.
     */
    var shopItem: ShopAndPayItem? = null
    /**
     * Set in bind once fetchDeliveryById returns a delivery. Together with orderMerchantId it is
     * part of the binding gate in publish; only its presence is checked.
     */
    internal var delivery: Delivery? = null
    /**
     * Set at once in bind, before the delivery is loaded. updateSnpItem and logShoppingStarted
     * skip their work while it is null.
     */
    private var deliveryId: String? = null
    /**
     * Copied from the loaded delivery; every item update sent to the service needs it together
     * with deliveryId.
     */
    internal var orderMerchantId: String? = null
    /**
     * Gtin collected during the current validation flow. It comes from a scan, from a manual
     * entry, or from the item's own gtin for weighted items, and onUserInputCancelled resets it.
     */
    var foundGtin: String? = null
    /**
     * Records where foundGtin came from: SCANNED, MANUAL, NOT_VALIDATED for weighted items
     * prefilled from the item, or NONE after a reset. Its name is sent with the quantity-picker
     * analytics events.
     */
    var foundGtinSource = ShopAndPayItem.GTINSource.NONE
    /**
     * Quantity chosen in the picker, or 1 prefilled for weighted items. onValidationComplete does
     * nothing while it is null, so a flow that never sets it never sends an update.
     */
    var foundQuantity: Int? = null
    /**
     * Weight entered through the weight picker. It goes into the update copy and several analytics
     * calls, and stays null when no weight was entered.
     */
    var foundWeight: Double? = null
    /**
     * Makes logShoppingStarted fire at most once per model instance, whichever of the barcode,
     * quantity-picker or unavailable paths reaches it first.
     */
    private var shoppingStartedLogged = false

    /**
     * Validation steps finished in the current flow, in the order they completed;
     * getNextSNPItemValidationType reads it to choose the next step. Entries are never removed one
     * by one and the same type can appear twice. Only onUserInputCancelled clears the list.
     */
    private val completedValidationList = mutableListOf<ValidationType>()
    /**
     * Returns the same mutable list typed as read-only, so callers see later additions.
     */
    val completedValidations: List<ValidationType>
        get() = completedValidationList

    // Last item update that failed, kept so the user can retry it
    internal var lastSnpUpdateRequest: Pair<ShopAndPayItem, () -> Unit>? = null

    /**
     * Entry point for every view intent. BindingIntent is handled before the gate because it is
     * what fills the fields the gate checks. The fields are copied into locals so handlers get
     * smart-cast non-null values that cannot change under them during this call. Any other intent
     * arriving before the delivery and the first item are loaded is silently dropped, not queued.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPItemDetailsIntents) {
        if (intent is BindingIntent) {
            bind(intent.shopItemId, intent.deliveryId)
            return
        }

        val shopItem = shopItem
        val delivery = delivery
        val deliveryId = deliveryId
        val orderMerchantId = orderMerchantId

        // block all other actions before binding and do not immediately process until processing binding intent
        if (shopItem == null || delivery == null || deliveryId == null || orderMerchantId == null
                || intent is BindingIntent) {
            return
        }

        // The when is used as an expression and has no else branch, so the intent type is sealed
        // and every subtype must be routed here; a new intent type will not compile until it gets
        // a branch.
        return when (intent) {
            // Returned from above.
            is BindingIntent -> Unit
            is OnResumeIntent -> onResumed()
            is OnTapToScanItemIntent -> onTapToScanItem(shopItem)
            is OnItemFoundTappedForInputQuantityIntent -> onItemFoundForInputQuantity(shopItem)
            is OnItemFoundTappedForInputWeightIntent -> onItemFoundForInputWeight(shopItem)
            is OnCameraPermissionGrantedIntent -> onCameraPermissionsGranted(shopItem)
            is OnCameraPermissionNeverAskAgainIntent -> onCameraPermissionsNeverAskAgain(shopItem)
            is OnItemUnavailableIntent -> onItemUnavailable(shopItem, deliveryId)
            is OnUpdateItemIntent -> onUpdateItemTapped(shopItem)
            is OnRefundItemIntent -> onRefundItem(shopItem)
            is OnBarcodeCapturedIntent -> onBarcodeCaptured(shopItem, intent.barcode, intent.barcodeScannerResult)
            is OnQuantitySelectedIntent -> onQuantitySelected(intent.selectedQuantity, shopItem)
            is OnWeightInputIntent -> onWeightInput(intent.inputWeight, shopItem)
            is OnWeightPickerCantFindScaleIntent -> onWeightPickerCantFindScale(shopItem)
            is OnWeightPickerRefundItemIntent -> onWeightPickerRefundItem(shopItem)
            is OnUserInputCancelledIntent -> onUserInputCancelled()
            is OnIncorrectItemAddItemAnywayIntent -> onIncorrectItemAddItemAnyway(deliveryId, shopItem)
            is OnConfirmRemoveItemDialogContinueIntent -> onConfirmRemoveItemDialogContinue(shopItem, deliveryId, orderMerchantId)
            is OnRemoveAndReplaceConfirmedIntent -> onRemoveAndReplaceItemConfirmed(shopItem)
            is OnPhoneBridgeFailureAcknowledgedIntent -> onPhoneBridgeFailureAcknowledged(shopItem, deliveryId, orderMerchantId)
            is OnItemUnavailableRefundConfirmedIntent -> onItemUnavailableRefundConfirmed(shopItem, deliveryId, orderMerchantId)
            is OnItemUnavailableContactConfirmedIntent -> onItemUnavailableContactConfirmed(shopItem, deliveryId)
            is OnItemUnavailableSubstituteConfirmedIntent -> onItemUnavailableSubstituteConfirmed(shopItem, deliveryId)
            is OnItemUpdateErrorRetryIntent -> onItemUpdateErrorRetry(deliveryId, orderMerchantId)
            is OnCheckShoppingListIntent -> onCheckShoppingList(shopItem)
            is OnWeightedItemsBadgeTappedIntent -> onWeightedItemsBadgeTapped(shopItem)
        }
    }

    /**
     * Starts binding. The ids are stored at once, but the delivery fetch and item observation run
     * in a coroutine, so the gate in publish stays closed until both finish. A missing delivery
     * dispatches the lookup error and observation never starts.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun bind(shopItemId: String, deliveryId: String) {
        this.shopItemId = shopItemId
        this.deliveryId = deliveryId
        this.useLocationWithinStore = Toggles.SNPUseLocationWithinStoreToggle.isFeatureOn()
        launch {
            val loadedDelivery = deliveryRepo.fetchDeliveryById(deliveryId)
            if (loadedDelivery == null) {
                dispatchLookupError()
                return@launch
            }
            delivery = loadedDelivery
            // orderMerchantId comes from the delivery, not from the intent, so it exists only
            // after this fetch. The observer below turns a null list into an empty one and drops
            // null entries before shopItemCallback filters by id.
            orderMerchantId = loadedDelivery.orderMerchantId
            // Without a lifecycle scope the item is never observed and the lookup error is shown.
            usingLifecycleScope { scope ->
                snpRepo.observeSnpItemById(scope, shopItemId) { shopItemCallback(it.orEmpty().filterNotNull()) }
            } ?: dispatchLookupError()
        }
    }

    /**
     * Used when the delivery or the item cannot be loaded. The state it sends carries only a
     * LOOKUP_ERROR navigation payload and no UI data, since there is no item to render. The
     * dispatch is switched to Dispatchers.Main.
     */
    @ExcludeFromJacocoGeneratedReport
    internal suspend fun dispatchLookupError() {
        withContext(Dispatchers.Main) {
            dispatchStates(getLookupErrorState())
        }
    }

    /**
     * Called on every resume. The preference is read with an empty default, and any value other
     * than "true" (compared ignoring case) writes "true" and then shows the interstitial, so it
     * appears once for each stored preference. The dispatch happens inside the getAsync callback.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun handleBarcodeScanningInterstitial(shopItem: ShopAndPayItem) {
        snpIntroducingBarcodeScanningPreference.getAsync("") { result ->
            // the interstitial is shown only until the preference has been set
            if (!result.equals("true", ignoreCase = true)) {
                snpIntroducingBarcodeScanningPreference.put("true")
                dispatchStates(getShowIntroducingBarcodeScanningState(shopItem))
            }
        }
    }

    /**
     * Shared by the refund-confirmed, remove-dialog and phone-bridge-failure paths. It logs the
     * item as unavailable with zero found out of totalQuantity, then sends a copy marking the
     * whole quantity removed: for totalQuantity 3, foundQuantity becomes 0 and removedQuantity 3,
     * and the gtin, its source and the weight are cleared. The screen finishes with the removed
     * snackbar only after the service accepts the update.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun handleManualItemRemoval(shopItem: ShopAndPayItem, deliveryId: String, orderMerchantId: String, shopItemId: String) {
        tracker.logMarkAsUnavailable(deliveryId, orderMerchantId, shopItemId, 0, shopItem.totalQuantity, foundWeight)
        updateSnpItem(shopItem, shopItem.copy(
            foundQuantity = 0,
            removedQuantity = shopItem.totalQuantity,
            updatedTime = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal()),
            itemState = "REMOVED",
            foundGtin = null,
            gtinSource = "NONE",
            weight = null
        )) {
            dispatchStates(getItemRemovedState(shopItem))
        }
    }

    /**
     * Refreshes the order from the service and then asks the view to check the shopping list,
     * whether the refresh returned or threw. The dispatch sits in finally, so an exception from
     * the fetch cannot skip it.
     */
    @ExcludeFromJacocoGeneratedReport
    internal suspend fun handleServerErrorException(deliveryId: String, orderMerchantId: String, snpItem: ShopAndPayItem) {
        try {
            snpService.fetchShopAndPayOrder(deliveryId, orderMerchantId)
        } catch (e: Exception) {
            // a failed refresh still leads to the shopping list check below
        } finally {
            mainContext {
                dispatchStates(getShowCheckShoppingListState(snpItem))
            }
        }
    }

    /**
     * Shows the loading state, then requests a masked number for this delivery. A DINER bridge
     * logs that the bridge was created and opens the contact-for-substitution screen with the
     * number. A CARE bridge opens the failure dialog, whose acknowledgement leads to
     * handleManualItemRemoval through onPhoneBridgeFailureAcknowledged.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun handleShowItemSubstitution(shopItem: ShopAndPayItem, deliveryId: String) {
        dispatchStates(getRequestInProgressState(shopItem))
        launch {
            val maskedPhoneNumber = maskedPhoneNumberManager.requestMaskedPhoneNumber(deliveryId)
            when (maskedPhoneNumber.type) {
                MaskedPhoneNumber.PhoneBridgeType.DINER -> {
                    tracker.logSnpMaskedNumberBridgeCreated(deliveryId, shopItemId)
                    mainContext {
                        dispatchStates(getShowItemSubstitutionState(shopItem, maskedPhoneNumber.phoneNumber))
                    }
                }
                MaskedPhoneNumber.PhoneBridgeType.CARE -> {
                    mainContext {
                        dispatchStates(getShowPhoneBridgeFailedDialogState(shopItem))
                    }
                }
            }
        }
    }

    /**
     * Prefills input for weighted items. COUNTABLE_WEIGHT takes the item's gtin as NOT_VALIDATED;
     * only when totalQuantity is 1 does it also fix the quantity at 1 and mark INPUT_QUANTITY
     * done, so with totalQuantity 2 the quantity is left to the picker. NON_COUNTABLE_WEIGHT takes
     * the gtin and quantity 1 without marking a step. Other measurement types leave the fields
     * untouched. It is called from the scan, quantity and weight entry points, so repeated calls
     * can add INPUT_QUANTITY again.
     */
    @ExposeForTestSpy
    private fun initShopItemFieldsByMeasurementType(shopItem: ShopAndPayItem) {
        if(shopItem.measurementType == "COUNTABLE_WEIGHT") {
            foundGtin = shopItem.gtin
            foundGtinSource = ShopAndPayItem.GTINSource.NOT_VALIDATED
            if (shopItem.totalQuantity == 1) {
                foundQuantity = 1
                completedValidationList.add(ValidationType.INPUT_QUANTITY)
            }
        } else if (shopItem.measurementType == "NON_COUNTABLE_WEIGHT") {
            foundGtin = shopItem.gtin
            foundGtinSource = ShopAndPayItem.GTINSource.NOT_VALIDATED
            foundQuantity = 1  // non-countable weight always counts as a quantity of 1
        }
    }

    /**
     * Reports shopping start for the delivery at most once per model. Before bind sets deliveryId
     * nothing is logged and the flag stays false, so a later call can still log it.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun logShoppingStarted() {
        val deliveryId = deliveryId

        if(deliveryId != null && !shoppingStartedLogged) {
            deliveryCompletionRateEventHelper.logShoppingStarted(deliveryId)
            shoppingStartedLogged = true
        }
    }

    /**
     * Picks the analytics event from the item state. IN_PROGRESS and CONTACTED_DINER count as
     * adding to the cart. The found, substituted and replaced states count as an update, or as
     * remove-and-replace when the quantity is 0. Any other state logs nothing.
     * onValidationComplete passes the prepared copy, so the branch follows the copy's itemState.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun logUpdateShopItem(shopItem: ShopAndPayItem, selectedQuantity: Int) {
        when (shopItem.itemState) {
            "IN_PROGRESS",
            "CONTACTED_DINER" -> {
                tracker.logBarcodeScanningQuantityPickerAddToCart(deliveryId, shopItemId, foundGtinSource.name, foundWeight)
            }
            "FOUND",
            "SUBSTITUTION",
            "REPLACED_KNOWN",
            "REPLACED_UNKNOWN" -> {
                if (selectedQuantity == 0) {
                    tracker.logBarcodeScanningQuantityPickerRemoveAndReplace(deliveryId, shopItemId, foundGtinSource.name, foundWeight)
                } else {
                    tracker.logBarcodeScanningQuantityPickerUpdate(deliveryId, shopItemId, foundGtinSource.name, foundWeight)
                }
            }
            else -> {}
        }
    }

    /**
     * Routes the scanner result: entered results go to the manual path and scanned results to the
     * scan path, each with whether the barcode was valid. A null barcode, or any other result
     * string, is ignored and leaves the found* fields untouched.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onBarcodeCaptured(shopItem: ShopAndPayItem, barcode: String?, barcodeScannerResult: String?) {
        when (barcodeScannerResult) {
            "BARCODE_ENTERED",
            "INVALID_BARCODE_ENTERED" -> {
                barcode?.let { onBarcodeManuallyEntered(shopItem, barcode, barcodeScannerResult) }
            }
            "BARCODE_SCANNED",
            "INVALID_BARCODE_SCANNED" -> {
                barcode?.let { onBarcodeScanned(shopItem, barcode, barcodeScannerResult) }
            }
            else -> { /* no op */ }
        }
    }

    /**
     * Stores the barcode as a MANUAL gtin before checking it, so even an invalid entry is kept. A
     * valid entry completes SCAN_GTIN; an invalid one shows the incorrect-item screen, from which
     * OnIncorrectItemAddItemAnywayIntent can still complete the step with this gtin.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onBarcodeManuallyEntered(shopItem: ShopAndPayItem, barcode: String, barcodeScannerResult: String?) {
        foundGtin = barcode
        foundGtinSource = ShopAndPayItem.GTINSource.MANUAL
        tracker.logBarcodeScanningManuallyEnteredBarcodeSubmit(deliveryId, shopItemId)
        if (barcodeScannerResult == "BARCODE_ENTERED") {
            onValidationStepCompletion(ValidationType.SCAN_GTIN, shopItem)
        } else {
            dispatchStates(getShowIncorrectItemEnteredState(shopItem))
        }
        logShoppingStarted()
    }

    /**
     * Stores the scanned barcode as a SCANNED gtin. Validity is checked only for IN_PROGRESS
     * items. CONTACTED_DINER accepts any scan, and any other state is recorded as unexpected but
     * still completes SCAN_GTIN.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onBarcodeScanned(shopItem: ShopAndPayItem, barcode: String, barcodeScannerResult: String?) {
        foundGtin = barcode
        foundGtinSource = ShopAndPayItem.GTINSource.SCANNED
        when (shopItem.itemState) {
            "IN_PROGRESS" -> {
                if (barcodeScannerResult == "BARCODE_SCANNED") {
                    onValidationStepCompletion(ValidationType.SCAN_GTIN, shopItem)
                } else {
                    dispatchStates(getShowIncorrectItemScannedState(shopItem))
                }
            }
            "CONTACTED_DINER" -> {
                onValidationStepCompletion(ValidationType.SCAN_GTIN, shopItem)
            }
            else -> {
                degradedPerformanceUtil.recordException(SNPItemDetailsException("Unexpected state getting barcode scanned state"))
                onValidationStepCompletion(ValidationType.SCAN_GTIN, shopItem)
            }
        }
        logShoppingStarted()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCameraPermissionsGranted(shopItem: ShopAndPayItem) {
        dispatchStates(getShowBarcodeScannerState(shopItem))
    }

    /**
     * A permanently denied camera permission opens the settings dialog instead of the scanner.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onCameraPermissionsNeverAskAgain(shopItem: ShopAndPayItem) {
        dispatchStates(getShowOpenSettingsDialogState(shopItem))
    }

    /**
     * Leaves the screen with FINISH without changing the item.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onCheckShoppingList(shopItem: ShopAndPayItem) {
        dispatchStates(getFinishedState(shopItem))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onConfirmRemoveItemDialogContinue(shopItem: ShopAndPayItem, deliveryId: String, orderMerchantId: String) {
        handleManualItemRemoval(shopItem, deliveryId, orderMerchantId, shopItem.id)
    }

    /**
     * Counts the override for the delivery and completes SCAN_GTIN with whatever gtin the rejected
     * scan or entry stored, so the flow continues as if the barcode had matched.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onIncorrectItemAddItemAnyway(deliveryId: String, shopItem: ShopAndPayItem) {
        deliveryCompletionRateEventHelper.incrementShoppingAddItemAnywayCount(deliveryId)
        onValidationStepCompletion(ValidationType.SCAN_GTIN, shopItem)
    }

    /**
     * The weighted-item prefill runs before the picker opens, so the next
     * onValidationStepCompletion already sees the prefilled gtin, quantity and completed steps.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemFoundForInputQuantity(shopItem: ShopAndPayItem) {
        initShopItemFieldsByMeasurementType(shopItem)
        dispatchStates(getShowQuantityPickerState(shopItem))
        logShoppingStarted()
    }

    /**
     * Runs the same prefill as the quantity path, then opens the weight picker in new-entry mode.
     * Unlike the quantity path, it does not log that shopping started.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemFoundForInputWeight(shopItem: ShopAndPayItem) {
        initShopItemFieldsByMeasurementType(shopItem)
        dispatchStates(getShowWeightPickerState(shopItem))
    }

    /**
     * Chooses the dialog from the item's substitution preference: SUBSTITUTION offers a
     * substitute, REFUND offers a refund, and anything else, null included, asks the driver to
     * contact the diner. These dialogs only ask; the matching confirm intents make the change.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemUnavailable(shopItem: ShopAndPayItem, deliveryId: String) {
        when (shopItem.substitutionPreference) {
            "SUBSTITUTION" -> {
                onItemUnavailableSubstitute(shopItem)
            }
            "REFUND" -> {
                onItemUnavailableRefund(shopItem, deliveryId)
            }
            else -> {
                // any other preference, or none
                onItemUnavailableContactDiner(shopItem)
            }
        }
        logShoppingStarted()
    }

    /**
     * Logs the contact choice and starts the phone bridge request through
     * handleShowItemSubstitution.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemUnavailableContactConfirmed(shopItem: ShopAndPayItem, deliveryId: String) {
        tracker.logBarcodeScanningSubstitutionContactDiner(deliveryId, shopItemId)
        handleShowItemSubstitution(shopItem, deliveryId)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onItemUnavailableContactDiner(shopItem: ShopAndPayItem) {
        dispatchStates(getShowItemUnavailableContactDialogState(shopItem))
    }

    /**
     * Only logs and shows the refund dialog; the removal itself waits for
     * OnItemUnavailableRefundConfirmedIntent.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemUnavailableRefund(shopItem: ShopAndPayItem, deliveryId: String) {
        tracker.logItemDetailsItemUnavailableRefund(deliveryId, shopItemId, foundWeight)
        dispatchStates(getShowItemUnavailableRefundDialogState(shopItem))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onItemUnavailableRefundConfirmed(shopItem: ShopAndPayItem, deliveryId: String, orderMerchantId: String) {
        tracker.logItemDetailsItemUnavailableRefundConfirm(deliveryId, shopItemId)
        handleManualItemRemoval(shopItem, deliveryId, orderMerchantId, shopItem.id)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onItemUnavailableSubstitute(shopItem: ShopAndPayItem) {
        dispatchStates(getShowItemUnavailableSubstituteDialogState(shopItem))
    }

    /**
     * Once the server accepts the SUBSTITUTION_IN_PROGRESS copy, the view is sent to pick the
     * preselected substitution. That state is built from the item as it was before the update.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemUnavailableSubstituteConfirmed(shopItem: ShopAndPayItem, deliveryId: String) {
        tracker.logItemDetailsItemUnavailableMlp(deliveryId, shopItemId)
        // The current total is saved as foundQuantity before the item moves into
        // SUBSTITUTION_IN_PROGRESS.
        updateSnpItem(shopItem, shopItem.copy(
            foundQuantity = shopItem.totalQuantity,
            itemState = "SUBSTITUTION_IN_PROGRESS",
            updatedTime = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal())
        )) {
            dispatchStates(getShowPickSubstitutionState(shopItem))
        }
    }

    /**
     * Replays the last failed update with the current ids. The stored request is cleared first, so
     * another failure stores a fresh one through postSnpItemUpdate, and a retry with nothing
     * stored does nothing.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemUpdateErrorRetry(deliveryId: String, orderMerchantId: String) {
        lastSnpUpdateRequest?.let {
            lastSnpUpdateRequest = null
            postSnpItemUpdate(deliveryId, orderMerchantId, it.first, it.second)
        }
    }

    /**
     * When the diner cannot be reached over the bridge, the item is removed in full, just as on a
     * confirmed refund.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onPhoneBridgeFailureAcknowledged(shopItem: ShopAndPayItem, deliveryId: String, orderMerchantId: String) {
        handleManualItemRemoval(shopItem, deliveryId, orderMerchantId, shopItem.id)
    }

    /**
     * Stores the picked quantity first. A positive value completes INPUT_QUANTITY and moves on.
     * Zero, which getMinimumQuantity allows only outside IN_PROGRESS and CONTACTED_DINER, removes
     * the item for replacement instead of validating it, and a negative value takes the same path.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onQuantitySelected(selectedQuantity: Int, shopItem: ShopAndPayItem) {
        foundQuantity = selectedQuantity
        if (selectedQuantity > 0) {
            onValidationStepCompletion(ValidationType.INPUT_QUANTITY, shopItem)
        } else {
            updateSnpItem(shopItem, ShopItemUpdateHelper.createSnpItemCopyForRemoveAndReplace(shopItem)) {
                dispatchStates(getItemRemovedPickReplacementState(shopItem))
            }
        }
    }

    /**
     * Only opens the refund dialog; OnConfirmRemoveItemDialogContinueIntent performs the removal.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onRefundItem(shopItem: ShopAndPayItem) {
        dispatchStates(getShowMarkAsRefundedDialogState(shopItem))
    }

    /**
     * Confirmed from the dialog that onUpdateItemTapped shows for a REMOVED item with
     * foundQuantity 0. It sends the remove-and-replace copy and then shows the pick-replacement
     * snackbar.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onRemoveAndReplaceItemConfirmed(shopItem: ShopAndPayItem) {
        tracker.logBarcodeScanningRemoveAndReplaceDialogYes(deliveryId, shopItemId)
        updateSnpItem(shopItem, ShopItemUpdateHelper.createSnpItemCopyForRemoveAndReplace(shopItem)) {
            dispatchStates(getItemRemovedPickReplacementState(shopItem))
        }
    }

    /**
     * Re-renders the current item and checks the interstitial on each resume. publish routes this
     * only once an item is present, so the let always finds one here.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onResumed() {
        shopItem?.let {
            dispatchStates(getShoppingItemState(it))
            handleBarcodeScanningInterstitial(it)
        }
    }

    /**
     * Prefills weighted fields before asking for camera permission; the scanner opens only after
     * OnCameraPermissionGrantedIntent.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onTapToScanItem(shopItem: ShopAndPayItem) {
        initShopItemFieldsByMeasurementType(shopItem)
        dispatchStates(getRequestCameraPermissionState(shopItem))
    }

    /**
     * A fully removed item (REMOVED with foundQuantity 0) offers remove-and-replace. Otherwise the
     * next pending step decides which picker opens, in update mode with the previous values. When
     * the next step is SCAN_GTIN or VALIDATION_COMPLETE, nothing is shown.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onUpdateItemTapped(shopItem: ShopAndPayItem) {
        tracker.logBarcodeScanningItemDetailsUpdate(deliveryId, shopItemId)
        val snpItemState =  shopItem.itemState
        if (snpItemState == "REMOVED" && shopItem.foundQuantity == 0) {
            dispatchStates(getShowRemoveAndReplaceDialogState(shopItem))
        } else {
            when(getNextSNPItemValidationType(shopItem, completedValidationList)) {
                ValidationType.INPUT_QUANTITY -> dispatchStates(getShowUpdateQuantityPickerState(shopItem))
                ValidationType.INPUT_WEIGHT -> dispatchStates(getShowUpdateWeightPickerState(shopItem))
                else -> {}
            }
        }
    }

    /**
     * Resets everything gathered in the current flow, so the next attempt starts with no gtin,
     * quantity, weight or finished steps. shopItem and lastSnpUpdateRequest are kept.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onUserInputCancelled() {
        foundGtin = null
        foundGtinSource = ShopAndPayItem.GTINSource.NONE
        foundQuantity = null
        foundWeight = null
        completedValidationList.clear()
    }

    /**
     * Runs once no validation step is pending, and does nothing without a foundQuantity. Otherwise
     * it builds the update copy from the gathered input, logs it, and sends it. After the server
     * accepts, the success state is chosen from the item's state before the update and the
     * captured quantity; for example, a FOUND item updated to 2 shows the updated snackbar.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onValidationComplete(shopItem: ShopAndPayItem) {
        foundQuantity?.let { foundQuantity ->
            val item = ShopItemUpdateHelper.createSnpItemCopyForUpdate(shopItem, foundGtin, foundGtinSource, foundQuantity, foundWeight)
            logUpdateShopItem(item, item.foundQuantity)
            updateSnpItem(shopItem, item) {
                dispatchStates(getUpdateItemSuccessState(shopItem, foundQuantity))
            }
        }
    }

    /**
     * The weight is stored before INPUT_WEIGHT is completed, so it is already part of the copy
     * built when validation completes.
     */
    private fun onWeightInput(inputWeight: Double, shopItem: ShopAndPayItem) {
        foundWeight = inputWeight
        onValidationStepCompletion(ValidationType.INPUT_WEIGHT, shopItem)
    }

    /**
     * The missing-scale and refund choices in the weight picker both lead to the same refund
     * dialog as OnRefundItemIntent.
     */
    private fun onWeightPickerCantFindScale(shopItem: ShopAndPayItem) {
        dispatchStates(getShowMarkAsRefundedDialogState(shopItem))
    }

    private fun onWeightPickerRefundItem(shopItem: ShopAndPayItem) {
        dispatchStates(getShowMarkAsRefundedDialogState(shopItem))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onWeightedItemsBadgeTapped(shopItem: ShopAndPayItem) {
        dispatchStates(getShowWeightedItemsBottomSheetState(shopItem))
    }

    /**
     * Sends the update in a coroutine and runs the caller's callback inside mainContext on
     * success. Cancellation is rethrown so it is not treated as a failed request. Any other
     * exception stores the item and callback as lastSnpUpdateRequest, replacing any earlier one,
     * and shows the retry state for the item that was sent.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun postSnpItemUpdate(deliveryId: String, orderMerchantId: String, snpItem: ShopAndPayItem, onSuccess: () -> Unit) {
        launch{
            try {
                snpService.updateSnpItem(deliveryId, orderMerchantId, snpItem)
                mainContext {
                    onSuccess()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastSnpUpdateRequest = Pair(snpItem, onSuccess)
                mainContext {
                    dispatchStates(getItemUpdateErrorRetryState(snpItem))
                }
            }
        }
    }

    /**
     * Common path for item changes: it shows the loading state built from the current item, then
     * posts the changed copy. While deliveryId or orderMerchantId is null, nothing is sent and no
     * state is dispatched.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun updateSnpItem(shopItem: ShopAndPayItem, updateSnpItem: ShopAndPayItem, onSuccess: () -> Unit) {
        deliveryId?.let { deliveryId ->
            orderMerchantId?.let { orderMerchantId ->
                dispatchStates(getRequestInProgressState(shopItem))
                postSnpItemUpdate(deliveryId, orderMerchantId, updateSnpItem, onSuccess)
            }
        }
    }

    /**
     * Records a finished step and advances the flow in the order getNextSNPItemValidationType
     * returns. When SCAN_GTIN is next, nothing is dispatched. A pending weight step opens the
     * picker in update mode for FOUND items, so the earlier weight is preselected, and in
     * new-entry mode otherwise. This method is public, so callers outside publish can reach it
     * too.
     */
    @ExcludeFromJacocoGeneratedReport
    fun onValidationStepCompletion(validationType: ValidationType, shopItem: ShopAndPayItem) {
        completedValidationList.add(validationType)

        when(getNextSNPItemValidationType(shopItem, completedValidationList)) {
            ValidationType.SCAN_GTIN -> {}
            ValidationType.INPUT_QUANTITY -> dispatchStates(getShowQuantityPickerState(shopItem))
            ValidationType.INPUT_WEIGHT -> {
                if (shopItem.itemState == "FOUND") {
                    dispatchStates(getShowUpdateWeightPickerState(shopItem))
                } else {
                    dispatchStates(getShowWeightPickerState(shopItem))
                }
            }
            ValidationType.VALIDATION_COMPLETE -> onValidationComplete(shopItem)
        }
    }

    /**
     * Drops the base model's cached states; getShoppingItemState checks that cache when deciding
     * on the live-feed sheet.
     */
    fun clearCachedStates() {
        clearCache()
    }

    /**
     * Stores a state through the base model. While getFromCache finds an SNPItemDetailsState,
     * getShoppingItemState leaves out the live-feed navigation.
     */
    fun setState(state: SNPItemDetailsStates.SNPItemDetailsState) {
        storeStates(state)
    }

    /**
     * Builds the screen data from one item; isLoading is true only when getRequestInProgressState
     * calls it. For REPLACED_UNKNOWN items the photo, name, price and location are replaced, and
     * the item's own data fills the original-item fields instead.
     */
    @ExposeForTestSpy
    private fun getUiState(shopItem: ShopAndPayItem, isLoading: Boolean = false) = SNPItemDetailsUiState(
        isLoading = isLoading,
        itemState = shopItem.itemState,
        photoUrl = getPhotoUrl(shopItem),
        itemName = getItemName(shopItem),
        price = getItemCost(shopItem),
        location = getStoreLocationText(shopItem),
        quantity = shopItem.totalQuantity,
        validationType = getUIValidationType(shopItem),
        measurementType = shopItem.measurementType,
        measurementUnit = shopItem.measurementUnit,
        requestedWeight = shopItem.requestedWeight,
        originalPhotoUrl = getOriginalItemPhotoUrl(shopItem),
        originalItemName = getOriginalItemName(shopItem),
        originalItemQuantity = getOriginalItemQuantity(shopItem),
        originalItemPrice = getOriginalItemCost(shopItem),
        originalItemMeasurementType = getOriginalItemMeasurementType(shopItem),
        originalItemMeasurementUnit = getOriginalItemMeasurementUnit(shopItem)
    )

    /**
     * Lowest quantity the picker accepts: 1 while the item is still being shopped (IN_PROGRESS or
     * CONTACTED_DINER), and 0 otherwise, where picking 0 means remove-and-replace in
     * onQuantitySelected.
     */
    @ExposeForTestSpy
    private fun getMinimumQuantity(item: ShopAndPayItem) = if (item.itemState == "IN_PROGRESS"  || item.itemState == "CONTACTED_DINER") {
        1
    } else {
        0
    }

    /**
     * Quantity preselected in the picker. CONTACTED_DINER and SUBSTITUTION_IN_PROGRESS start at
     * the requested total. Other states use foundQuantity once shoppingCompleted() is true, and
     * the total before that. For example, a completed item with totalQuantity 4 and foundQuantity
     * 2 preselects 2.
     */
    @ExposeForTestSpy
    private fun getSelectedQuantity(item: ShopAndPayItem): Int {
        return if (item.itemState == "CONTACTED_DINER" || item.itemState == "SUBSTITUTION_IN_PROGRESS") {
            item.totalQuantity
        } else {
            if (item.shoppingCompleted()) {
                item.foundQuantity
            } else {
                item.totalQuantity
            }
        }
    }

    /**
     * Text for the original quantity: REPLACED_UNKNOWN with foundQuantity 2 and totalQuantity 3
     * gives "2/3", while SUBSTITUTION takes the denominator from originalShopItem.
     */
    @ExposeForTestSpy
    private fun getOriginalItemQuantity(shopItem: ShopAndPayItem): String? {
        return if (shopItem.itemState == "REPLACED_UNKNOWN") {
            "${shopItem.foundQuantity}/${shopItem.totalQuantity}"
        } else if (shopItem.itemState == "SUBSTITUTION") {
            "${shopItem.foundQuantity}/${shopItem.originalShopItem?.totalQuantity}"
        } else {
            // Original selected quantity should not be shown
            null
        }
    }

    /**
     * With totalQuantity 4: selecting 4 gives the full-cart text, 2 gives the partial text
     * formatted with 2 and 4, and 0 or anything above 4 gives no snackbar.
     */
    @ExposeForTestSpy
    private fun getItemAddedToCartSnackbarText(item: ShopAndPayItem, selectedQuantity: Int): String? = when {
        item.totalQuantity == selectedQuantity -> appContext.getString(R.string.snp_item_sub_snackbar_added_total_to_cart)
        selectedQuantity > 0 && selectedQuantity < item.totalQuantity -> {
            appContext.getString(R.string.snp_item_sub_snackbar_added_partial_to_cart, selectedQuantity, item.totalQuantity)
        }
        else -> null
    }

    /**
     * State for the plain item view, sent on every observer emission and on resume. The live-feed
     * bottom sheet is requested only for items whose tags contain LIVE, and only while
     * getFromCache finds no stored SNPItemDetailsState.
     */
    @ExposeForTestSpy
    internal fun getShoppingItemState(shopItem: ShopAndPayItem): SNPItemDetailsState {
        val alreadyShowingPurchaseMlpBottomSheet = getFromCache(SNPItemDetailsState::class) != null
        return SNPItemDetailsState(
                uiState = getUiState(shopItem),
                navData = if (!alreadyShowingPurchaseMlpBottomSheet && shopItem.tags?.contains("LIVE") == true
                ) MviMessage.packageOneTimePayload(
                        NavData(navAction = NavAction.SHOW_LIVE_FEED_BOTTOM_SHEET)
                ) else null
        )
    }

    @ExposeForTestSpy
    private fun getRequestCameraPermissionState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(navAction = NavAction.REQUEST_CAMERA_PERMISSIONS)
            )
    )

    @ExposeForTestSpy
    private fun getShowOpenSettingsDialogState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(navAction = NavAction.SHOW_OPEN_SETTINGS_DIALOG)
            )
    )

    /**
     * The scanner accepts the item's gtin first, then possibleGtins split exactly on ", ". For
     * example, gtin A with possibleGtins "B, C" gives [A, B, C]. Duplicates are kept, text
     * separated only by a comma stays one entry, and a null field adds nothing.
     */
    @ExposeForTestSpy
    private fun getShowBarcodeScannerState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_BARCODE_SCANNER,
                            validGtins = mutableListOf<String>().apply {
                                shopItem.gtin?.let { add(it) }
                                shopItem.possibleGtins?.split(", ")?.forEach {
                                    add(it)
                                }
                            }
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowIncorrectItemEnteredState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_INCORRECT_ITEM_MANUAL,
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowIncorrectItemScannedState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_INCORRECT_ITEM_SCAN,
                    )
            )
    )

    /**
     * New-entry quantity picker; the update variant differs only by setting updatingQuantity. The
     * minimum, the preselected quantity and the in-progress flag all follow the item's state.
     */
    @ExposeForTestSpy
    private fun getShowQuantityPickerState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(   // open quantity picker with default values and select too
                            navAction = NavAction.SHOW_QUANTITY_PICKER,
                            pickerInProgress = pickerInProgress(shopItem),
                            minimumQuantity = getMinimumQuantity(shopItem),
                            requestedQuantity = shopItem.totalQuantity,
                            selectedQuantity = getSelectedQuantity(shopItem)
                    )
            )
    )

    /**
     * New-entry weight picker: no weight is preselected and the updating flag is false. The
     * requested weight and estimate bounds come from the item's utility extensions.
     */
    @ExposeForTestSpy
    private fun getShowWeightPickerState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_WEIGHT_PICKER,
                            pickerInProgress = pickerInProgress(shopItem),
                            minimumQuantity = getMinimumQuantity(shopItem),
                            requestedQuantity = shopItem.totalQuantity,
                            selectedQuantity = getSelectedQuantity(shopItem),
                            weightPickerData = WeightPickerData(
                                requestedWeight = shopItem.getRequestedWeight(),
                                measurementUnit = shopItem.measurementUnit ?: "",
                                minEstWeight = shopItem.getMinEstWeight(),
                                maxEstWeight = shopItem.getMaxEstWeight(),
                                isWeightPickerUpdating = false,
                                selectedWeight = null
                            )
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowUpdateQuantityPickerState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(  // open quantity picker with previous values and select too
                            navAction = NavAction.SHOW_QUANTITY_PICKER,
                            pickerInProgress = pickerInProgress(shopItem),
                            minimumQuantity = getMinimumQuantity(shopItem),
                            requestedQuantity = shopItem.totalQuantity,
                            selectedQuantity = getSelectedQuantity(shopItem),
                            updatingQuantity = true
                    )
            )
    )

    /**
     * Update mode preselects shopItem.weight, the weight already stored on the item, not
     * foundWeight.
     */
    @ExposeForTestSpy
    private fun getShowUpdateWeightPickerState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_WEIGHT_PICKER,
                            pickerInProgress = pickerInProgress(shopItem),
                            minimumQuantity = getMinimumQuantity(shopItem),
                            requestedQuantity = shopItem.totalQuantity,
                            selectedQuantity = getSelectedQuantity(shopItem),
                            weightPickerData = WeightPickerData(
                                requestedWeight = shopItem.getRequestedWeight(),
                                measurementUnit = shopItem.measurementUnit ?: "",
                                minEstWeight = shopItem.getMinEstWeight(),
                                maxEstWeight = shopItem.getMaxEstWeight(),
                                isWeightPickerUpdating = true,
                                selectedWeight = shopItem.weight
                            )
                    )
            )
    )

    /**
     * True for IN_PROGRESS and CONTACTED_DINER, the same two states in which getMinimumQuantity
     * returns 1.
     */
    @ExposeForTestSpy
    private fun pickerInProgress(shopItem: ShopAndPayItem) = shopItem.itemState == "IN_PROGRESS" || shopItem.itemState == "CONTACTED_DINER"

    /**
     * Carries only UI data with isLoading true and no navigation payload, so the view stays where
     * it is while a request runs.
     */
    @ExposeForTestSpy
    private fun getRequestInProgressState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem, true)
    )

    /**
     * Snackbar text after an update, chosen by measurement type: quantity and weight for
     * COUNTABLE_WEIGHT, weight only for NON_COUNTABLE_WEIGHT, and quantity for every other type,
     * null included.
     */
    @ExposeForTestSpy
    private fun getItemUpdatedSnackbarText(measurementType: String?): String {
        return if (measurementType == "COUNTABLE_WEIGHT") {
            appContext.getString(R.string.snp_item_details_snackbar_quantity_and_weight_updated)
        } else if (measurementType == "NON_COUNTABLE_WEIGHT") {
            appContext.getString(R.string.snp_item_details_snackbar_weight_updated)
        } else {
            appContext.getString(R.string.snp_item_details_snackbar_quantity_updated)
        }
    }

    /**
     * Finishes with a success snackbar whose text is null when the selected quantity is 0 or above
     * the total.
     */
    @ExposeForTestSpy
    private fun getItemAddedToCartState(shopItem: ShopAndPayItem, selectedQuantity: Int) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(NavData(
                navAction = NavAction.FINISH,
                snackbarText = getItemAddedToCartSnackbarText(shopItem, selectedQuantity),
                snackbarIsSuccess = true))
    )

    @ExposeForTestSpy
    private fun getQuantityAndOrWeightUpdatedState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.FINISH,
                            snackbarText = getItemUpdatedSnackbarText(shopItem.measurementType),
                            snackbarIsSuccess = true
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowItemSubstitutionState(shopItem: ShopAndPayItem, maskedPhoneNumber: String?) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_CONTACT_DINER_FOR_SUBSTITUTION,
                            maskedPhoneNumber = maskedPhoneNumber
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowPhoneBridgeFailedDialogState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_PHONE_BRIDGE_FAILED_DIALOG
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowPickSubstitutionState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_PICK_PRESELECTED_SUBSTITUTION
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowItemUnavailableContactDialogState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_ITEM_UNAVAILABLE_CONTACT_DIALOG
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowItemUnavailableRefundDialogState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_ITEM_UNAVAILABLE_REFUND_DIALOG
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowItemUnavailableSubstituteDialogState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_ITEM_UNAVAILABLE_SUBSTITUTE_DIALOG
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowRemoveAndReplaceDialogState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_REMOVE_AND_REPLACE_DIALOG
                    )
            )
    )

    /**
     * Leaves the screen with the pick-replacement message. getItemRemovedPickReplacementState
     * below uses the same text but stays on the screen with SHOW_SNACKBAR.
     */
    @ExposeForTestSpy
    private fun getItemRemovedGoToShoppingListState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.FINISH,
                            snackbarText = context.getString(R.string.snp_item_details_snackbar_item_removed_pick_replacement),
                            snackbarIsSuccess = true
                    )
            )
    )

    @ExposeForTestSpy
    private fun getItemRemovedPickReplacementState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_SNACKBAR,
                            snackbarText = context.getString(R.string.snp_item_details_snackbar_item_removed_pick_replacement),
                            snackbarIsSuccess = true
                    )
            )
    )

    /**
     * Unlike the other finishing states, the removal snackbar is not flagged as a success.
     */
    @ExposeForTestSpy
    private fun getItemRemovedState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.FINISH,
                            snackbarText = context.getString(R.string.snp_item_sub_snackbar_removed)
                    )
            )
    )

    @ExposeForTestSpy
    private fun getFinishedState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.FINISH
                    )
            )
    )

    @ExposeForTestSpy
    internal fun getOrderCancelledState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
        uiState = getUiState(shopItem),
        navData = MviMessage.packageOneTimePayload(
                NavData(
                        navAction = NavAction.ORDER_CANCELLED
                )
        )
    )

    @ExposeForTestSpy
    private fun getShowMarkAsRefundedDialogState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_MARK_AS_REFUNDED_DIALOG
                    )
            )
    )

    /**
     * Chooses the success state from the item's state before the update. IN_PROGRESS,
     * SUBSTITUTION_IN_PROGRESS and CONTACTED_DINER report the item added to the cart. With
     * quantity 0, SUBSTITUTION finishes with the pick-replacement message, while REPLACED_UNKNOWN
     * and FOUND stay and show it; any other quantity reports an update. Unknown states are
     * recorded and treated as added to the cart.
     */
    @ExposeForTestSpy
    private fun getUpdateItemSuccessState(shopItem: ShopAndPayItem, selectedQuantity: Int): SNPItemDetailsState {
        return when (shopItem.itemState) {
            "IN_PROGRESS", "SUBSTITUTION_IN_PROGRESS" -> {
                getItemAddedToCartState(shopItem, selectedQuantity)
            }
            "CONTACTED_DINER" -> {
                getItemAddedToCartState(shopItem, selectedQuantity)
            }
            "SUBSTITUTION" -> {
                if (selectedQuantity == 0)
                    getItemRemovedGoToShoppingListState(shopItem)
                else {
                    getQuantityAndOrWeightUpdatedState(shopItem)
                }
            }
            "REPLACED_UNKNOWN", "FOUND" -> {
                if (selectedQuantity == 0)
                    getItemRemovedPickReplacementState(shopItem)
                else getQuantityAndOrWeightUpdatedState(shopItem)
            }
            else -> {
                degradedPerformanceUtil.recordException(SNPItemDetailsException("Unexpected update item success state"))
                getItemAddedToCartState(shopItem, selectedQuantity)
            }
        }
    }

    /**
     * Shown by postSnpItemUpdate on failure; OnItemUpdateErrorRetryIntent replays the request that
     * was stored with it.
     */
    @ExposeForTestSpy
    internal fun getItemUpdateErrorRetryState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.ITEM_UPDATE_ERROR_RETRY
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowCheckShoppingListState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.CHECK_SHOPPING_LIST
                    )
            )
    )

    /**
     * Has no uiState because it is sent when the delivery or item could not be loaded.
     */
    @ExposeForTestSpy
    private fun getLookupErrorState() = SNPItemDetailsState(
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.LOOKUP_ERROR
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowWeightedItemsBottomSheetState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET
                    )
            )
    )

    @ExposeForTestSpy
    private fun getShowIntroducingBarcodeScanningState(shopItem: ShopAndPayItem) = SNPItemDetailsState(
            uiState = getUiState(shopItem),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                            navAction = NavAction.SHOW_INTRODUCING_BARCODE_SCANNING_INTERSTITIAL
                    )
            )
    )

    /**
     * REPLACED_UNKNOWN items show no main photo, cost or catalogue name; those values appear in
     * the original-item fields instead.
     */
    @ExposeForTestSpy
    private fun getPhotoUrl(shopItem: ShopAndPayItem): String? {
        return if (shopItem.itemState == "REPLACED_UNKNOWN")
            null
        else
            shopItem.photoUrl
    }

    /**
     * Boolean form of getPhotoUrl: false for REPLACED_UNKNOWN, otherwise whether a photo URL is
     * present.
     */
    @ExposeForTestSpy
    private fun showPhoto(shopItem: ShopAndPayItem): Boolean {
        return if (shopItem.itemState == "REPLACED_UNKNOWN")
            false
        else
            shopItem.photoUrl != null
    }

    /**
     * For REPLACED_UNKNOWN the name is a formatted string that includes foundGtin, because the
     * item's own name is shown as the original item.
     */
    @ExposeForTestSpy
    private fun getItemName(shopItem: ShopAndPayItem): String {
        if (shopItem.itemState == "REPLACED_UNKNOWN") {
            return context.getString(R.string.snp_item_replaced_unknown, shopItem.foundGtin)
        } else {
            return shopItem.name
        }
    }

    @ExposeForTestSpy
    private fun getItemCost(shopItem: ShopAndPayItem): Int? {
        return if (shopItem.itemState == "REPLACED_UNKNOWN")
            null
        else
            shopItem.cost
    }

    /**
     * REPLACED_UNKNOWN items show "N/A" for location. Otherwise the toggle value read at bind
     * picks the in-store location or the top-level category, and either falls back to the
     * placeholder string when null.
     */
    @ExposeForTestSpy
    private fun getStoreLocationText(shopItem: ShopAndPayItem): String {
        return if (shopItem.itemState == "REPLACED_UNKNOWN")
            "N/A"
        else if (useLocationWithinStore)
            shopItem.locationWithinStore ?: context.getString(R.string.snp_unavailable_field_placeholder)
        else
            shopItem.categoryL1 ?: context.getString(R.string.snp_unavailable_field_placeholder)
    }

    /**
     * Original-item fields are filled only for REPLACED_UNKNOWN, from the item's own data, and for
     * SUBSTITUTION, from originalShopItem; every other state gets null.
     */
    @ExposeForTestSpy
    private fun getOriginalItemPhotoUrl(shopItem: ShopAndPayItem): String? {
        return when (shopItem.itemState) {
            "REPLACED_UNKNOWN" -> shopItem.photoUrl
            "SUBSTITUTION" -> shopItem.originalShopItem?.photoUrl
            else -> null
        }
    }

    /**
     * Boolean form of getOriginalItemPhotoUrl, false outside the two states that carry
     * original-item data.
     */
    @ExposeForTestSpy
    private fun showOriginalItemPhoto(shopItem: ShopAndPayItem): Boolean {
        return when (shopItem.itemState) {
            "REPLACED_UNKNOWN" -> shopItem.photoUrl != null
            "SUBSTITUTION" -> shopItem.originalShopItem?.photoUrl != null
            else -> false
        }
    }

    /**
     * A SUBSTITUTION whose originalShopItem or name is missing shows the unknown-item string
     * rather than null.
     */
    @ExposeForTestSpy
    private fun getOriginalItemName(shopItem: ShopAndPayItem): String? {
        return when (shopItem.itemState) {
            "REPLACED_UNKNOWN" -> shopItem.name
            "SUBSTITUTION" -> shopItem.originalShopItem?.name ?: context.getString(R.string.snp_item_unknown)
            else -> null
        }
    }

    @ExposeForTestSpy
    private fun getOriginalItemCost(shopItem: ShopAndPayItem): Int? {
        return when (shopItem.itemState) {
            "REPLACED_UNKNOWN" -> shopItem.cost
            "SUBSTITUTION" -> shopItem.originalShopItem?.cost
            else -> null
        }
    }

    /**
     * Follows the same two-state pattern as the other original-item getters, returning null for a
     * SUBSTITUTION without originalShopItem.
     */
    @ExposeForTestSpy
    private fun getOriginalItemMeasurementType(shopItem: ShopAndPayItem): String? {
        return when (shopItem.itemState) {
            "REPLACED_UNKNOWN" -> shopItem.measurementType
            "SUBSTITUTION" -> shopItem.originalShopItem?.measurementType
            else -> null
        }
    }

    @ExposeForTestSpy
    private fun getOriginalItemMeasurementUnit(shopItem: ShopAndPayItem): String? {
        return when (shopItem.itemState) {
            "REPLACED_UNKNOWN" -> shopItem.measurementUnit
            "SUBSTITUTION" -> shopItem.originalShopItem?.measurementUnit
            else -> null
        }
    }
}
