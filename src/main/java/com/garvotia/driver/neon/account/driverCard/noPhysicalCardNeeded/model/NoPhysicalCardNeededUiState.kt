/*
 * Flags the screen renders; hasDigitalCard gets a computed value only from the wallet lookup at
 * init.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model

import com.garvotia.mvi.model.ComposeUiState

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoPhysicalCardNeededUiState(
    val hasDigitalCard: Boolean = false,
    val isLoading: Boolean = false
): ComposeUiState
