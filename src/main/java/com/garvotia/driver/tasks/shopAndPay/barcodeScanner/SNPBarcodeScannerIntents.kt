/*
 * Defines the closed set of user and setup intents for the shop-and-pay barcode scanner screen, as
 * one sealed hierarchy of MviIntent types.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner

import com.garvotia.driver.databinding.FragmentSnpBarcodeScannerBinding
import com.garvotia.mvi.intent.MviIntent

sealed class SNPBarcodeScannerIntents : MviIntent {
    /**
     * Carries the barcode text the user typed and submitted manually.
     */
    data class OnEnterBarcodeSubmitTappedIntent(val barcode: String) : SNPBarcodeScannerIntents()
    /**
     * Supplies the screen's view binding with the delivery, shop item and list of accepted GTINs.
     */
    data class BindingIntent(
        val binding: FragmentSnpBarcodeScannerBinding,
        val deliveryId: String,
        val shopItemId: String,
        val validGtins: List<String>
    ) : SNPBarcodeScannerIntents()

    /**
     * Argument-free actions are singleton objects.
     */
    object OnTapToEnterBarcodeButtonTappedIntent : SNPBarcodeScannerIntents()
    object OnEnterBarcodeCancelledIntent : SNPBarcodeScannerIntents()
    object OnToggleFlashTappedIntent : SNPBarcodeScannerIntents()
    object OnCloseCameraTappedIntent : SNPBarcodeScannerIntents()
}
