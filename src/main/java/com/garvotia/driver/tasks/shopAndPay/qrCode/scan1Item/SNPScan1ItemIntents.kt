/*
 * Lists the intents the scan-one-item model accepts: initialisation with both ids, and a QR code
 * request.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item

import com.garvotia.mvi.intent.MviIntent

sealed class SNPScan1ItemIntents : MviIntent {
    data class InitIntent(val deliveryId: String, val orderMerchantId: String) : SNPScan1ItemIntents()
    object OnGetQRCodeIntent : SNPScan1ItemIntents()
}
