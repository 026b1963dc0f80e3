/*
 * Defines the two intents of the alcohol success screen: starting it with delivery ids, and
 * closing the flow with a success flag.
 */
package com.garvotia.driver.tasks.alcohol.success.intent

import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholSuccessIntent : MviIntent {

    data class InitializeIntent(val deliveryIds: List<String>) : AlcoholSuccessIntent()
    data class CloseAlcoholDeliveryFlowIntent(val success: Boolean) : AlcoholSuccessIntent()

}
