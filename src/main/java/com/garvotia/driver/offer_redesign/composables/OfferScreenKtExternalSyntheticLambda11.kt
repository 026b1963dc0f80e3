/*
 * Runs a no-argument callback that hands two captured MutableState values and a
 * ComposeIntentListener to one of three screen helpers, picked by id, and returns that helper's
 * result unchanged.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.runtime.MutableState
import com.garvotia.driver.neon.account.driverCard.activateCard.view.ActivateCardScreenKt
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormScreenKt
import com.garvotia.mvi.view.ComposeIntentListener

class OfferScreenKtExternalSyntheticLambda11(
    val listener: ComposeIntentListener<*>,
    val state: MutableState<*>,
    val secondState: MutableState<*>,
    val id: Int
) : Function0<Any?> {
    // id selects which captured lambda body runs
    override fun invoke(): Any? {
        // Ids other than 0 and 1 all reach the delay-form helper.
        return when (id) {
            // All three branches take both states first and the listener last, which is not the
            // constructor's order.
            0 -> OfferScreenKt.`onAcceptClicked$lambda$9`(state, secondState, listener)
            1 -> ActivateCardScreenKt.`activateCardAction$lambda$1$lambda$0`(state, secondState, listener)
            else -> OrderNotReadyDelayFormScreenKt.`orderNotReadyDelayAction$lambda$1$lambda$0`(state, secondState, listener)
        }
    }
}
