/*
 * Sealed set of MVI intents for the interstitial, where InitIntent carries a delivery id and
 * OnContinueIntent carries nothing.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import com.garvotia.mvi.intent.MviIntent

sealed class SNPQRCodeInterstitialIntents : MviIntent {
    data class InitIntent(val deliveryId: String) : SNPQRCodeInterstitialIntents()
    object OnContinueIntent : SNPQRCodeInterstitialIntents()
}
