package com.garvotia.driver.tasks.alcohol.v2.intent

import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholIntents : MviIntent {

    data class Initialize(
        val deliveryId: String,
        val restaurantName: String,
        val brandName: String,
    ) : AlcoholIntents()

    data class CloseAlcoholDeliveryFlow(val successful: Boolean) : AlcoholIntents()
    /**
     * The result is nullable, so whatever handles this intent must also cover a scan that produced
     * no ScanDetails.
     */
    data class ProcessBarcodeScanResult(val result: ScanDetails?) : AlcoholIntents()
    object ContinueAfterAlcoholFailure : AlcoholIntents()
    object ShowAlcoholReturn : AlcoholIntents()
}
