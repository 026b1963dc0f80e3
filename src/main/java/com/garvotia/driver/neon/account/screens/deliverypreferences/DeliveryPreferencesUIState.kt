/*
 * Holds the two optional preference sections; defaultState leaves both null, so the screen shows
 * no rows until they are set.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import com.garvotia.mvi.model.ComposeUiState

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryPreferencesUIState(
    val maxDropoffDistanceState: MaxDropoffDistanceState? = null,
    val autoAcceptState: AutoAcceptState? = null
) : ComposeUiState {

    companion object {
        val defaultState = DeliveryPreferencesUIState()
    }
}
