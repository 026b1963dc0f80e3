/*
 * Defines the closed set of MviIntent values for the cashier checkout QR scan screen. Only
 * InitIntent carries data; the other intents are stateless singletons.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import com.garvotia.mvi.intent.MviIntent

sealed class SNPCashierCheckoutScanQrCodeIntents : MviIntent {
    /**
     * Carries the delivery id and the order merchant id as plain strings.
     */
    data class InitIntent(val deliveryId: String, val orderMerchantId: String) : SNPCashierCheckoutScanQrCodeIntents()
    object OnReloadQRCodeTappedIntent : SNPCashierCheckoutScanQrCodeIntents()
    object OnActionButtonTappedIntent : SNPCashierCheckoutScanQrCodeIntents()
    object OnTheresAProblemIntent : SNPCashierCheckoutScanQrCodeIntents()
}
