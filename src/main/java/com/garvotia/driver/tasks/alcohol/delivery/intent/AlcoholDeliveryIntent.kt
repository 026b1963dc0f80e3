/*
 * Defines the intents an alcohol delivery MVI flow accepts: setup with delivery ids and display
 * names, and a barcode scan result that may be null.
 */
package com.garvotia.driver.tasks.alcohol.delivery.intent

import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholDeliveryIntent : MviIntent {
    data class InitializeIntent(
        val deliveryIds: List<String>,
        val restaurantName: String,
        val brandName: String
    ) : AlcoholDeliveryIntent()
    data class ProcessBarcodeScanResult(val result: ScanDetails?) : AlcoholDeliveryIntent()
}
