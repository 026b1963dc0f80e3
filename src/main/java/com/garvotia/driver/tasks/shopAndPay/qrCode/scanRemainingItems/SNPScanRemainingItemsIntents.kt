/*
 * Defines the intents this screen's MVI flow accepts. InitIntent carries the delivery and
 * order-merchant ids, and the other three are argument-free singleton objects.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

import com.garvotia.mvi.intent.MviIntent

sealed class SNPScanRemainingItemsIntents : MviIntent {
    data class InitIntent(
        val deliveryId: String,
        val orderMerchantId: String
    ) : SNPScanRemainingItemsIntents()

    object OnTheresAProblemIntent : SNPScanRemainingItemsIntents()

    object OnGotItTappedIntent : SNPScanRemainingItemsIntents()

    object OnFinishedScanningTappedIntent : SNPScanRemainingItemsIntents()
}
