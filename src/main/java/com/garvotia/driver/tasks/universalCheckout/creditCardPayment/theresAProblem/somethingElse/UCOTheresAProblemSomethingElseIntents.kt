/*
 * Defines the closed set of events the screen's model accepts: one start event carrying the
 * delivery id, and two tap events with no data.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import com.garvotia.mvi.intent.MviIntent

sealed class UCOTheresAProblemSomethingElseIntents: MviIntent {

    data class InitIntent(
            val deliveryId: String
    ): UCOTheresAProblemSomethingElseIntents()

    object OnCallCareTappedIntent : UCOTheresAProblemSomethingElseIntents()

    object OnNevermindTappedIntent : UCOTheresAProblemSomethingElseIntents()
}
