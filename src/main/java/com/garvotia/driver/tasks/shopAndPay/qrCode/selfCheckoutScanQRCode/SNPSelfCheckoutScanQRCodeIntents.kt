/*
 * Defines the intents this MVI flow accepts: InitIntent carries the delivery and order merchant
 * ids, and the four singleton objects are events with no payload. Because the class is sealed,
 * handlers can match every case exhaustively.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import com.garvotia.mvi.intent.MviIntent

sealed class SNPSelfCheckoutScanQRCodeIntents: MviIntent {
  data class InitIntent(
    val deliveryId: String,
    val orderMerchantId: String,
  ): SNPSelfCheckoutScanQRCodeIntents()

  object OnReloadQRCodeTappedIntent : SNPSelfCheckoutScanQRCodeIntents()

  object OnQRCodeTappedIntent : SNPSelfCheckoutScanQRCodeIntents()

  object OnTheresAProblemIntent : SNPSelfCheckoutScanQRCodeIntents()

  object OnActionButtonTappedIntent : SNPSelfCheckoutScanQRCodeIntents()
}
