/*
 * Holds the digital-card screen's parcelable state: its UI state plus an optional navigation
 * message, which defaults to null.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverCardDigitalCardState(
    override val uiState: DriverCardDigitalCardUiState = DriverCardDigitalCardUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState
