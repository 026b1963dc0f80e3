/*
 * Defines the fixed set of events for the shopping item details flow as subtypes of one sealed
 * class that implements MviIntent. Events that need input are data classes carrying it as
 * immutable fields, while the rest are singleton objects with no state.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import com.garvotia.mvi.intent.MviIntent

/**
 * Being sealed, all subtypes are declared here, so a when over this type can cover every case
 * without an else branch.
 */
sealed class SNPItemDetailsIntents : MviIntent {

    /**
     * Both ids are plain strings, so an empty or unknown id is not rejected here.
     */
    data class BindingIntent(val shopItemId: String, val deliveryId: String) : SNPItemDetailsIntents()

    object OnResumeIntent : SNPItemDetailsIntents()

    object OnTapToScanItemIntent : SNPItemDetailsIntents()

    object OnCameraPermissionGrantedIntent : SNPItemDetailsIntents()

    object OnCameraPermissionNeverAskAgainIntent : SNPItemDetailsIntents()

    data class OnBarcodeCapturedIntent(val barcode: String, val barcodeScannerResult: String) : SNPItemDetailsIntents()

    object OnIncorrectItemAddItemAnywayIntent : SNPItemDetailsIntents()

    object OnUserInputCancelledIntent : SNPItemDetailsIntents()

    /**
     * Any Int is accepted here, including zero or negative values.
     */
    data class OnQuantitySelectedIntent(val selectedQuantity: Int) : SNPItemDetailsIntents()

    /**
     * Any Double is accepted here, including negative values or NaN.
     */
    data class OnWeightInputIntent(val inputWeight: Double) : SNPItemDetailsIntents()

    object OnItemFoundTappedForInputQuantityIntent : SNPItemDetailsIntents()

    object OnItemFoundTappedForInputWeightIntent : SNPItemDetailsIntents()

    object OnWeightedItemsBadgeTappedIntent : SNPItemDetailsIntents()

    object OnCheckShoppingListIntent : SNPItemDetailsIntents()

    object OnItemUnavailableIntent : SNPItemDetailsIntents()

    object OnItemUnavailableRefundConfirmedIntent : SNPItemDetailsIntents()

    object OnItemUnavailableSubstituteConfirmedIntent : SNPItemDetailsIntents()

    object OnPhoneBridgeFailureAcknowledgedIntent : SNPItemDetailsIntents()

    object OnConfirmRemoveItemDialogContinueIntent : SNPItemDetailsIntents()

    object OnItemUnavailableContactConfirmedIntent : SNPItemDetailsIntents()

    object OnWeightPickerRefundItemIntent: SNPItemDetailsIntents()

    object OnWeightPickerCantFindScaleIntent: SNPItemDetailsIntents()

    object OnRemoveAndReplaceConfirmedIntent: SNPItemDetailsIntents()

    object OnItemUpdateErrorRetryIntent: SNPItemDetailsIntents()

    object OnUpdateItemIntent: SNPItemDetailsIntents()

    object OnRefundItemIntent : SNPItemDetailsIntents()
}
