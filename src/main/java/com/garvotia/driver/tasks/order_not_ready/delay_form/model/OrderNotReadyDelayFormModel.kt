/*
 * Turns delay form intents into analytics events and a navigation state. An init intent should
 * come first: it stores the offer and delivery ids, and each submit passes them to the analytics
 * helper along with the chosen cause and length. Without an init, both ids stay null in those
 * calls. A submit then dispatches the last state with a SHOW_SUBMIT_FORM navigation action wrapped
 * by MviMessage.packageOneTimePayload.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.model

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.tasks.order_not_ready.delay_form.intent.OrderNotReadyDelayFormIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class OrderNotReadyDelayFormModel(
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
) : BaseModel<OrderNotReadyDelayFormIntent, OrderNotReadyDelayFormState>() {

    private var offerId: String? = null
    private var deliveryId: String? = null

    override fun publish(intent: OrderNotReadyDelayFormIntent) {
        when (intent) {
            is OrderNotReadyDelayFormIntent.InitIntent -> handleInit(intent)
            is OrderNotReadyDelayFormIntent.SubmitDelayFormIntent -> handleSubmit(intent.cause, intent.delay)
        }
    }

    /**
     * Falls back to a default state when getFromCache returns null, so the copy below always has a
     * base.
     */
    private val lastState: OrderNotReadyDelayFormState
        get() = getFromCache(OrderNotReadyDelayFormState::class) ?: OrderNotReadyDelayFormState()

    private fun handleInit(intent: OrderNotReadyDelayFormIntent.InitIntent) {
        offerId = intent.offerId
        deliveryId = intent.deliveryId
    }

    private fun handleSubmit(selectedDelayCauseOption: String, selectedDelayTimeOption: String) {
        theresAProblemAnalyticsHelper.logDriverReportedDelayReason(offerId, deliveryId, selectedDelayCauseOption)
        theresAProblemAnalyticsHelper.logDriverReportedDelayLength(offerId, deliveryId, selectedDelayTimeOption)
        dispatchStates(showSubmitFormState)
    }

    val showSubmitFormState: OrderNotReadyDelayFormState get() =
        lastState.copy(
            navAction = MviMessage.packageOneTimePayload(NavAction.SHOW_SUBMIT_FORM)
        )
}
