/*
 * Parcelable UI fields for the card screen; defaults give an unassigned card, empty name and state
 * strings, and no request or error.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetANewCardUiState(
    val cardAssigned: Boolean = false,
    val cardDisplayName: String = "",
    val cardState: String = "",
    val addressVerified: Boolean = false,
    val requestInProgress: Boolean = false,
    val duplicateCardError: Boolean = false
) : ComposeUiState
