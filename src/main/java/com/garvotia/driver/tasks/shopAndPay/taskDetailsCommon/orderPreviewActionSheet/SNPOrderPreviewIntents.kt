/*
 * Lists the two intents that start an order preview, one for completed shopping and one for
 * incomplete shopping, each keyed by order merchant id.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import com.garvotia.mvi.intent.MviIntent

sealed class SNPOrderPreviewIntents : MviIntent {
    data class InitForShoppingCompleteIntent(val orderMerchantId: String) : SNPOrderPreviewIntents()
    data class InitForShoppingIncompleteIntent(val orderMerchantId: String) : SNPOrderPreviewIntents()
}
