/*
 * Sealed set of barcode-screen intents, so handlers can match exhaustively: start with a preview
 * view and delivery IDs, set flash, or cancel.
 */
package com.garvotia.driver.barcodescanner.screens.intent

import androidx.camera.view.PreviewView
import com.garvotia.mvi.intent.MviIntent

sealed class BarcodeXIntents : MviIntent {
    data class StartIntent(val viewFinder: PreviewView, val deliveryIds: List<String>) : BarcodeXIntents()
    data class FlashIntent(val isOn: Boolean) : BarcodeXIntents()
    object CancelIntent : BarcodeXIntents()
}
