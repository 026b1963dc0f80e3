/*
 * Handles the screen's intents by storing the delivery id on init and turning each of the two taps
 * into a state carrying a navigation action, which dispatchStates then sends out. The two state
 * builders are public, so the same states can be built outside publish.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseStates.UCOTheresAProblemSomethingElseState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class UCOTheresAProblemSomethingElseModel: BaseModel<UCOTheresAProblemSomethingElseIntents, UCOTheresAProblemSomethingElseStates>() {

    /**
     * This is null until an InitIntent arrives, and neither tap handler reads it, so taps before
     * init still dispatch.
     */
    private var deliveryId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOTheresAProblemSomethingElseIntents) {
        when (intent) {
            is UCOTheresAProblemSomethingElseIntents.InitIntent -> initUCOTheresAProblemPayment(intent.deliveryId)
            is UCOTheresAProblemSomethingElseIntents.OnCallCareTappedIntent -> onCallCareTapped()
            is UCOTheresAProblemSomethingElseIntents.OnNevermindTappedIntent -> onNeverMindTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUCOTheresAProblemPayment(deliveryId: String) {
        this.deliveryId = deliveryId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        dispatchStates(getShowCallCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onNeverMindTapped() {
        dispatchStates(getFinishState())
    }

    /**
     * Nevermind maps to NavAction.FINISH and call-care maps to NavAction.CALL_CARE. Each call
     * builds a new state holding a newly packaged payload.
     */
    fun getFinishState() = UCOTheresAProblemSomethingElseState(
            MviMessage.packageOneTimePayload(NavAction.FINISH)
    )

    fun getShowCallCareState() = UCOTheresAProblemSomethingElseState(
            MviMessage.packageOneTimePayload(NavAction.CALL_CARE)
    )
}
