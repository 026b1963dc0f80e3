/*
 * Intents for the alcohol return order tab: one loads the tab for a delivery id, and one verifies
 * the return.
 */
package com.garvotia.driver.tasks.alcohol.returns.intent

import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholReturnOrderTabIntents : MviIntent {
    data class LoadAlcoholReturnOrderTabIntent(val deliveryId: String) : AlcoholReturnOrderTabIntents()

    object VerifyReturnIntent : AlcoholReturnOrderTabIntents()
}
