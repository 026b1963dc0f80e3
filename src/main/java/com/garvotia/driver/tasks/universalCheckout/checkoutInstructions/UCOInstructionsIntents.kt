package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions

import com.garvotia.mvi.intent.MviIntent

/**
 * InitIntent should arrive first, since the model keeps the delivery id from it and every other
 * intent relies on that id.
 */
sealed class UCOInstructionsIntents : MviIntent {
    /**
     * initialize the instructions screen (make back-end call)
     */
    data class InitIntent(val deliveryId: String) : UCOInstructionsIntents()

    /**
     * notify user has read instructions and confirmed they can follow them
     */
    object OnGotItTappedIntent : UCOInstructionsIntents()

    /**
     * trigger retry on error
     */
    object OnTryAgainTappedIntent : UCOInstructionsIntents()

    /**
     * signal call care
     */
    object OnCallCareTappedIntent : UCOInstructionsIntents()
}
