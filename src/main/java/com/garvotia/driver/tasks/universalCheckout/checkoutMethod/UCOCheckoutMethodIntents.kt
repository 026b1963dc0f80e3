/*
 * Defines the intents the checkout-method model accepts: InitIntent supplies the delivery id, and
 * four data-free objects select self checkout, cashier checkout, retry or call care.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

import com.garvotia.mvi.intent.MviIntent

sealed class UCOCheckoutMethodIntents : MviIntent {

    data class InitIntent(
        val deliveryId: String
    ) : UCOCheckoutMethodIntents()

    object SelfCheckoutIntent : UCOCheckoutMethodIntents()

    object CashierCheckoutIntent : UCOCheckoutMethodIntents()

    object OnTryAgainTappedIntent : UCOCheckoutMethodIntents()

    object OnCallCareTappedIntent : UCOCheckoutMethodIntents()

}
