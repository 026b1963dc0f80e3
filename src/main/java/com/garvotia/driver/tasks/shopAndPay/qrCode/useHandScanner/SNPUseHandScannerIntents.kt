/*
 * Inputs to the hand-scanner model: one carries delivery and merchant IDs, the other requests
 * QR-code scanning.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

import com.garvotia.mvi.intent.MviIntent

sealed class SNPUseHandScannerIntents : MviIntent {
    data class InitIntent(val deliveryId: String, val orderMerchantId: String) : SNPUseHandScannerIntents()
    object OnGetQRCodeIntent : SNPUseHandScannerIntents()
}
