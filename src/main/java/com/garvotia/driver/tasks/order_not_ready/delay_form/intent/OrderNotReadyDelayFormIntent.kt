/*
 * Inputs for the delay form model: init supplies the offer and delivery ids, and submit carries
 * the chosen delay cause and length.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.intent

import com.garvotia.mvi.intent.MviIntent

sealed class OrderNotReadyDelayFormIntent : MviIntent {

    data class InitIntent(
        val offerId: String,
        val deliveryId: String
    ) : OrderNotReadyDelayFormIntent()

    data class SubmitDelayFormIntent(
        val cause: String,
        val delay: String
    ) : OrderNotReadyDelayFormIntent()

}
