/*
 * Holds the screen's Compose UI state plus an optional one-time navigation message, and is
 * parcelable so it can be saved and restored.
 */
package com.garvotia.driver.onboarding.screens.idverification2.model

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdVerification2State(
    override val uiState: ComposeUiState = IdVerification2UiState(),
    val navData: MviMessage<NavData>? = null,
) : MviComposeState
