/*
 * Parcelable UI state holding an optional reason text, which is null by default.
 */
package com.garvotia.driver.help.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationReasonMissingOrderUiState(
    val reason: String? = null
) : ComposeUiState
