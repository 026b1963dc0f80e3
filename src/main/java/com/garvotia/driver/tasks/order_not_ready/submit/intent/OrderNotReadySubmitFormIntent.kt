/*
 * Lists the actions the form model accepts. InitIntent must come first so later actions have the
 * offer and delivery ids.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.intent

import com.garvotia.mvi.intent.MviIntent

sealed class OrderNotReadySubmitFormIntent: MviIntent {
    data class InitIntent(val offerId: String, val deliveryId: String) : OrderNotReadySubmitFormIntent()
    data object RejectOrder : OrderNotReadySubmitFormIntent()
    data object WaitForOrder : OrderNotReadySubmitFormIntent()
    data object ShowRejectOrderWarning : OrderNotReadySubmitFormIntent()
}
