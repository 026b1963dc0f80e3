/*
 * Defines the closed set of intents this screen's MVI flow accepts: one carries a delivery id, and
 * the others are events with no data.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt

import com.garvotia.mvi.intent.MviIntent

sealed class UCOTaxExemptIntents : MviIntent {
    data class InitIntent(
        val deliveryId: String
    ) : UCOTaxExemptIntents()

    /**
     * As singletons these events carry no fields, so only their type tells them apart.
     */
    object OnCodeScannedIntent : UCOTaxExemptIntents()

    object OnTryAgainTappedIntent : UCOTaxExemptIntents()

    object OnCallCareTappedIntent : UCOTaxExemptIntents()

    object OnNumberEnteredIntent : UCOTaxExemptIntents()
}
