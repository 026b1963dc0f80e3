/*
 * Combines the shipping status screen's UI state with an optional navigation message, which is
 * null by default.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingStatusState(
    override val uiState: ShippingStatusUiState = ShippingStatusUiState(),
    val navData: MviMessage<NavData>? = null,
) : MviComposeState
