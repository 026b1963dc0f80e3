/*
 * Intents the order-not-ready screen sends to its model: binding the delivery, trip and navigation
 * controller, choices from the two delay option lists, the wait, reject and warning actions, form
 * submission and teardown.
 */
package com.garvotia.driver.tasks.order_not_ready.intent

import androidx.navigation.NavController
import com.garvotia.mvi.intent.MviIntent

sealed class OrderNotReadyIntents : MviIntent {
    data class Init(val deliveryId: String?, val tripId: String?, val navController: NavController) : OrderNotReadyIntents()
    data class DelayCauseOptionSelected(val selectedDelayCause: String?) : OrderNotReadyIntents()
    data class DelayTimeOptionSelected(val selectedDelayTime: String?) : OrderNotReadyIntents()
    object WaitForOrder : OrderNotReadyIntents()
    object RejectOrder : OrderNotReadyIntents()
    object ShowRejectOrderWarning : OrderNotReadyIntents()
    object SubmitDelayForm : OrderNotReadyIntents()
    object CleanUp : OrderNotReadyIntents()
}
