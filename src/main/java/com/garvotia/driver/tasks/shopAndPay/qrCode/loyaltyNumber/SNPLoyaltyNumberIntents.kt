package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber

import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.mvi.intent.MviIntent

sealed class SNPLoyaltyNumberIntents : MviIntent {
    data class InitIntent(
        val deliveryId: String,
        val orderMerchantId: String
    ) : SNPLoyaltyNumberIntents()

    object OnActionButtonTappedIntent : SNPLoyaltyNumberIntents()

    object OnTheresAProblemIntent : SNPLoyaltyNumberIntents()

    data class OnProblemSelectedIntent(val issue: SNPMarqetaCheckoutIssue) : SNPLoyaltyNumberIntents()

    object OnReassignIntent : SNPLoyaltyNumberIntents()
}
