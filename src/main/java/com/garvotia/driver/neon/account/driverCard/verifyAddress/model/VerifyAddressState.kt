/*
 * Parcelable screen state holding the UI fields and an optional one-time navigation message, which
 * stays null until the user answers.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyAddressState(
    override val uiState: VerifyAddressUiState = VerifyAddressUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState
