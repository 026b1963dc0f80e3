/*
 * Sealed set of MVI intents: Initialize carries a delivery id and attempt flag, while LetsMoveOn
 * carries the NavController to navigate with.
 */
package com.garvotia.driver.tasks.alcohol.returns.intent

import androidx.navigation.NavController
import com.garvotia.mvi.intent.MviIntent

sealed class ReturnAlcoholThankYouIntents : MviIntent {
    data class Initialize(val deliveryId: String, val isAttempt: Boolean) : ReturnAlcoholThankYouIntents()
    data class LetsMoveOn(val navController: NavController) : ReturnAlcoholThankYouIntents()
}
