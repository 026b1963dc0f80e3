/*
 * Holds the screen's UI state plus optional success and error snackbar messages, all defaulting to
 * empty; Parcelize makes it Parcelable.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryPreferencesState(
    override val uiState: DeliveryPreferencesUIState = DeliveryPreferencesUIState.defaultState,
    val successSnackbar: MviMessage<String>? = null,
    val errorSnackbar: MviMessage<String>? = null
) : MviComposeState
