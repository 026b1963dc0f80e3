package com.garvotia.driver.onboarding.screens.idverification2.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.garvotia.driver.onboarding.screens.idverification2.model.IdVerification2UiState
import com.garvotia.driver.views.compose.FullScreenLoader

/**
 * Compose screen for displaying the ID verification screen
 *
 * This screen may show:
 * - A full screen loader (if [IdVerification2UiState.isLoading] is true)
 *
 * @param state Current [IdVerification2UiState] for this screen
 */
@Composable
fun IdVerificationScreen(state: MutableState<IdVerification2UiState>) {
    // Only the loader is drawn; reading state.value here makes the screen recompose whenever the
    // fragment replaces the UI state.
    FullScreenLoader(
        enabled = state.value.isLoading,
        loadingText = state.value.loadingText
    )
}
