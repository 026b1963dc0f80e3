package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout

import com.garvotia.mvi.intent.MviIntent

sealed class SNPFinishingCheckoutIntents : MviIntent {
    data class InitIntent(
        val deliveryId: String,
        val orderMerchantId: String
    ) : SNPFinishingCheckoutIntents()

    object OnFinishedScanningTappedIntent : SNPFinishingCheckoutIntents()

    object OnGotItTappedIntent : SNPFinishingCheckoutIntents()

    object OnTheresAProblemIntent : SNPFinishingCheckoutIntents()
}
