package com.garvotia.driver.tasks.alcohol.returns.intent

import androidx.navigation.NavController

import com.garvotia.mvi.intent.MviIntent

/**
 * Intents for disposing alcohol: one initializes the flow with a delivery id and a NavController,
 * and the other requests disposal.
 */
sealed class DisposeAlcoholIntents : MviIntent {
    data class Initialize(
        val deliveryId: String,
        val navController: NavController
    ) : DisposeAlcoholIntents()
    object DisposeAlcohol : DisposeAlcoholIntents()
}
