/*
 * Closed set of MVI intents for the loyalty screen. Only initialisation carries data, the delivery
 * id.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty

import com.garvotia.mvi.intent.MviIntent

sealed class UCOLoyaltyIntents : MviIntent {
    data class InitIntent(val deliveryId: String): UCOLoyaltyIntents()
    /**
     * The user-action intents carry no data, so each is a single shared object.
     */
    object OnCodeScannedIntent: UCOLoyaltyIntents()
    object OnNumberEnteredIntent: UCOLoyaltyIntents()
    object OnCallCareTappedIntent: UCOLoyaltyIntents()
    object OnTryAgainTappedIntent: UCOLoyaltyIntents()
}
