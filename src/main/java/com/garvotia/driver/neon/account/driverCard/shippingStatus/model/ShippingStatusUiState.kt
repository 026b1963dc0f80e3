/*
 * Holds the shipping status screen's display data as flags and ready-made strings, with no logic
 * of its own; by default nothing is loading, there is no order, every text is empty and nothing
 * optional is shown.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingStatusUiState(
    val loading: Boolean = false,
    val hasOrder: Boolean = false,
    val orderedOnText: String = "",
    val showShippedOn: Boolean = false,
    val shippedOnText: String = "",
    val shippingStatusText: String = "",
    val showTracking: Boolean = false,
) : ComposeUiState
