/*
 * Screen state made of UI flags plus an optional navigation message; both have defaults, so an
 * empty instance is the starting state.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoPhysicalCardNeededState(
    override val uiState: NoPhysicalCardNeededUiState = NoPhysicalCardNeededUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState
