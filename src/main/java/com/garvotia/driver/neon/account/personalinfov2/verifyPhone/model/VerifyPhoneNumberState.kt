/*
 * Screen state combining the rendered UI fields with an optional message carrying a NavAction.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an empty instance is valid; a null navAction means no outcome
 * is pending.
 */
@Parcelize
data class VerifyPhoneNumberState(
    override val uiState: VerifyPhoneNumberUiState = VerifyPhoneNumberUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState
