package com.garvotia.mvi.model

/**
 * Custom state for usage within the compose view system.
 */
interface MviComposeState : MviState {
    /**
     * Compose views push this into their mutableUiState on render, cast to their U.
     */
    val uiState: ComposeUiState
}
