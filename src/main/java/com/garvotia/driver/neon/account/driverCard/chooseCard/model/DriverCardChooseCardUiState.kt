/*
 * Carries the single UI flag, which defaults to showing the physical card.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverCardChooseCardUiState(val hidePhysicalCard: Boolean = false) : ComposeUiState
