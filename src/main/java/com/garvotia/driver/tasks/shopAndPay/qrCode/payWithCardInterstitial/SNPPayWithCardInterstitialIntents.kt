/*
 * Lists the events the pay-with-card interstitial feeds into its MVI flow, as a sealed hierarchy
 * so handlers can match every case exhaustively. Only InitIntent and OnProblemSelectedIntent carry
 * data; every other case is a singleton object with no payload.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.mvi.intent.MviIntent

sealed class SNPPayWithCardInterstitialIntents : MviIntent {
    /**
     * Bundles the delivery, merchant and origin strings the screen is set up with.
     */
    data class InitIntent(
        val deliveryId: String,
        val orderMerchantId: String,
        val origin: String
    ) : SNPPayWithCardInterstitialIntents()

    object OnGotItTappedIntent : SNPPayWithCardInterstitialIntents()

    object OnTheresAProblemIntent : SNPPayWithCardInterstitialIntents()

    object OnFinalizePaymentContinueIntent : SNPPayWithCardInterstitialIntents()

    object OnContinueTappedIntent : SNPPayWithCardInterstitialIntents()

    /**
     * Carries the SNPMarqetaCheckoutIssue the user picked from the problem options.
     */
    data class OnProblemSelectedIntent(val issue: SNPMarqetaCheckoutIssue) :
        SNPPayWithCardInterstitialIntents()

    object OnReassignIntent : SNPPayWithCardInterstitialIntents()
}
