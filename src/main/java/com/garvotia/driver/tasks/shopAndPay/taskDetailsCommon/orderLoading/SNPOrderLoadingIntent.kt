/*
 * Intents for the order-loading screen's model: one starts loading for a delivery and order
 * merchant, and two carry button clicks.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading

import com.garvotia.mvi.intent.MviIntent

sealed class SNPOrderLoadingIntent : MviIntent {

    data class InitIntent(
        val deliveryId: String,
        val orderMerchantId: String
    ) : SNPOrderLoadingIntent()

    object RetryButtonClickedIntent : SNPOrderLoadingIntent()
    object CallCareButtonClickedIntent : SNPOrderLoadingIntent()
}
