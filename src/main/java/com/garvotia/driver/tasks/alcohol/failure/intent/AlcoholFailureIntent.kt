/*
 * Intents for the alcohol-failure model: one supplies the delivery ids, the other closes the flow
 * with a success flag.
 */
package com.garvotia.driver.tasks.alcohol.failure.intent

import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholFailureIntent : MviIntent {
    data class InitializeIntent(val deliveryIds: List<String>) : AlcoholFailureIntent()
    data class CloseAlcoholDeliveryFlowIntent(val successful: Boolean) : AlcoholFailureIntent()
}
