/*
 * Inputs for the payment-problem model; publish InitIntent before OnCallCareTappedIntent, or the
 * care-call analytics event receives a null delivery id.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import com.garvotia.mvi.intent.MviIntent

sealed class UCOTheresAProblemPaymentIntents: MviIntent {
    data class InitIntent(val deliveryId: String) : UCOTheresAProblemPaymentIntents()
    object OnCallCareTappedIntent : UCOTheresAProblemPaymentIntents()
    object OnGotItTappedIntent : UCOTheresAProblemPaymentIntents()
}
