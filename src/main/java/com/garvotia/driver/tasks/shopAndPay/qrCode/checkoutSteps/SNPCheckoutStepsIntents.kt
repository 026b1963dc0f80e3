package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import com.garvotia.mvi.intent.MviIntent

/**
 * Intents the checkout steps model accepts: InitIntent carries the delivery and merchant IDs,
 * while OnBeginCheckoutIntent has no payload.
 */
sealed class SNPCheckoutStepsIntents : MviIntent {
    data class InitIntent(
        val deliveryId: String,
        val orderMerchantId: String
    ) : SNPCheckoutStepsIntents()

    object OnBeginCheckoutIntent : SNPCheckoutStepsIntents()
}
