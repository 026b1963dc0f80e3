/*
 * Sealed set of MVI intents: Initialize passes the delivery id, the view binding and the
 * NavController, and three data-less objects signal the remaining actions.
 */
package com.garvotia.driver.tasks.alcohol.returns.intent

import androidx.navigation.NavController
import com.garvotia.driver.databinding.FragmentVerifyReturnBinding
import com.garvotia.mvi.intent.MviIntent

sealed class VerifyReturnIntents : MviIntent {
    data class Initialize(
        val deliveryId: String,
        val binding: FragmentVerifyReturnBinding,
        val navController: NavController
    ) : VerifyReturnIntents()

    /**
     * These objects carry no fields, so each is one shared instance.
     */
    object SubmitReturned : VerifyReturnIntents()

    object ReturnedPressed : VerifyReturnIntents()

    object CannotReturnPressed : VerifyReturnIntents()
}
