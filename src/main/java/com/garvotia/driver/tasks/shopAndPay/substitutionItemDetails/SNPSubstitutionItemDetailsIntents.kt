/*
 * Declares the closed set of intents for substitution item details as subtypes of one sealed class
 * implementing MviIntent. Intents with no data are singleton objects, and those carrying values
 * are data classes with value equality.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import com.garvotia.mvi.intent.MviIntent

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subtype forces
 * every such `when` to handle it.
 */
sealed class SNPSubstitutionItemDetailsIntents : MviIntent {
    /**
     * The three identifiers are plain strings with no checks here, so empty values are accepted.
     */
    data class BindingIntent(
        val deliveryId: String,
        val shopItemId: String,
        val substitutionMenuItemId: String
    ) : SNPSubstitutionItemDetailsIntents()

    object OnItemFoundTappedForInputQuantityIntent : SNPSubstitutionItemDetailsIntents()

    /**
     * The quantity is not range-checked here; zero or negative values pass through unchanged.
     */
    data class OnQuantitySelectedIntent(val selectedQuantity: Int) : SNPSubstitutionItemDetailsIntents()

    object OnItemFoundTappedForInputWeightIntent : SNPSubstitutionItemDetailsIntents()

    object OnCheckShoppingListIntent : SNPSubstitutionItemDetailsIntents()

    object OnWeightedItemsBadgeTappedIntent : SNPSubstitutionItemDetailsIntents()

    /**
     * The weight is also not validated here, so zero, negative or NaN values are possible.
     */
    data class OnWeightInputIntent(val inputWeight: Double) : SNPSubstitutionItemDetailsIntents()

    object OnWeightPickerCantFindScaleIntent : SNPSubstitutionItemDetailsIntents()

    object OnCantFindScaleRefundConfirmedIntent : SNPSubstitutionItemDetailsIntents()

    object OnTapToScanItemIntent : SNPSubstitutionItemDetailsIntents()

    /**
     * The barcode and the scanner result are kept as two separate strings.
     */
    data class OnBarcodeCapturedIntent(
        val barcode: String,
        val barcodeScannerResult: String
    ) : SNPSubstitutionItemDetailsIntents()

    object OnUserInputCancelledIntent : SNPSubstitutionItemDetailsIntents()

    object OnCameraPermissionGrantedIntent : SNPSubstitutionItemDetailsIntents()

    object OnCameraPermissionNeverAskAgainIntent : SNPSubstitutionItemDetailsIntents()

    object OnItemUpdateErrorRetryIntent : SNPSubstitutionItemDetailsIntents()

    object OnIncorrectItemAddItemAnywayIntent : SNPSubstitutionItemDetailsIntents()

    object OnResumeIntent : SNPSubstitutionItemDetailsIntents()
}
