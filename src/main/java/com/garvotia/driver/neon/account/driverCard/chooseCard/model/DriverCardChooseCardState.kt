/*
 * Pairs the screen's UI flags with an optional navigation message; the defaults give a visible
 * physical card and no navigation.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverCardChooseCardState(
    override val uiState: DriverCardChooseCardUiState = DriverCardChooseCardUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState
