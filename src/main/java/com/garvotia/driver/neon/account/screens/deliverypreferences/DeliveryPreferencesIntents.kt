/*
 * Defines the closed set of intents the delivery preferences model accepts, so a when over them
 * can be exhaustive.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import com.garvotia.mvi.intent.MviIntent

sealed class DeliveryPreferencesIntents : MviIntent {
    data class Initialize(
        val startAutoAcceptExpanded: Boolean = false
    ) : DeliveryPreferencesIntents()
    data class UpdateAutoAcceptEnabled(val enabled: Boolean) : DeliveryPreferencesIntents()
    data object ToggleAutoAcceptIsExpanded : DeliveryPreferencesIntents()
    data object ToggleMaxDropoffDistanceIsExpanded : DeliveryPreferencesIntents()
    /**
     * useUnlimited travels with distance, so a caller that saves unlimited must still supply some
     * distance value.
     */
    data class SaveMaxDropoffDistance(
        val distance: Double,
        val useUnlimited: Boolean
    ) : DeliveryPreferencesIntents()
}
