/*
 * Turns intents from the payment-problem screen into one-time navigation states. publish routes
 * each intent, init stores the delivery id, and the two taps emit either a call-care state or a
 * finish state through dispatchStates. Only the call-care tap logs analytics, and it reads the
 * stored id, so InitIntent has to arrive first.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentIntents.InitIntent
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentIntents.OnCallCareTappedIntent
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentIntents.OnGotItTappedIntent
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentStates.NavAction.CALL_CARE
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentStates.NavAction.FINISH
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class UCOTheresAProblemPaymentModel(
        @ExcludeFromJacocoGeneratedReport private val digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper,
) : BaseModel<UCOTheresAProblemPaymentIntents, UCOTheresAProblemPaymentStates>() {
    /**
     * Null until InitIntent arrives; a later InitIntent overwrites it.
     */
    private var deliveryId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOTheresAProblemPaymentIntents) {
        // There is one branch per intent subclass, so a new intent type needs its own branch here
        // to be handled.
        when (intent) {
            is InitIntent -> initUCOTheresAProblemPayment(intent.deliveryId)
            is OnCallCareTappedIntent -> onCallCareTapped()
            is OnGotItTappedIntent -> onGotItTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUCOTheresAProblemPayment(deliveryId: String) {
        this.deliveryId = deliveryId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        // Logs with the stored deliveryId, which is still null if this tap comes before
        // InitIntent.
        digitalCardAnalyticsHelper.logPaymentWontGoThroughCallCare(deliveryId)
        dispatchStates(showCallCareState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGotItTapped() {
        dispatchStates(finishState)
    }

    /**
     * The getter builds a new state wrapping a fresh one-time FINISH message on every access;
     * nothing is cached.
     */
    val finishState: UCOTheresAProblemPaymentStates.UCOTheresAProblemPaymentState
        get() {
            val message = MviMessage.packageOneTimePayload(FINISH)
            return UCOTheresAProblemPaymentStates.UCOTheresAProblemPaymentState(message)
        }

    /**
     * Follows the same pattern as finishState but wraps CALL_CARE.
     */
    val showCallCareState: UCOTheresAProblemPaymentStates.UCOTheresAProblemPaymentState
        get() {
            val message = MviMessage.packageOneTimePayload(CALL_CARE)
            return UCOTheresAProblemPaymentStates.UCOTheresAProblemPaymentState(message)
        }
}
