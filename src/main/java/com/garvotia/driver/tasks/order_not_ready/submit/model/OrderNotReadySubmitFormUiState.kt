/*
 * Parcelable form content. bodyText is null in the default state.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNotReadySubmitFormUiState(
    val bodyText: String? = null
): ComposeUiState
