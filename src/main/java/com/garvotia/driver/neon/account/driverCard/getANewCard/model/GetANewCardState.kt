/*
 * Parcelable screen state that pairs the UI fields with an optional navigation message; null, the
 * default, means none is pending.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetANewCardState(
    override val uiState: GetANewCardUiState = GetANewCardUiState(),
    val navAction: MviMessage<NavAction>? = null
): MviComposeState
