/*
 * Parcelable screen state built from UI flags and an optional navigation message, which stays null
 * until the model sets one.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivateCardState(override val uiState: ActivateCardUiState = ActivateCardUiState(),
                             val navAction: MviMessage<NavAction>? = null): MviComposeState
