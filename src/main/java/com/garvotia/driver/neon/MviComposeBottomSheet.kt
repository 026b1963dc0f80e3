/*
 * Adds Compose state to the bottom sheet. Rendered model states are copied into a lazily created
 * MutableState that Compose content reads. Intents from the UI are published straight to the
 * model.
 */
package com.garvotia.driver.neon

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.ComposeIntentListener

abstract class MviComposeBottomSheet<
        S : MviState,
        I : MviIntent,
        out U : ComposeUiState
        >(
    openFullScreen: Boolean,
    dimBackground: Boolean
) : MviBottomSheet<S, I>(openFullScreen, dimBackground), ComposeIntentListener<I> {

    // State for Compose bound properties
    private var uiStateHolder: MutableState<@UnsafeVariance U>? = null

    // Built from initialUiState on first access and reused afterwards, so initialUiState is read
    // at most once.
    val mutableUiState: MutableState<@UnsafeVariance U>
        get() {
            uiStateHolder?.let { return it }

            val state = mutableStateOf(initialUiState)
            uiStateHolder = state
            return state
        }

    abstract val initialUiState: U

    override fun publishIntent(intent: I) {
        model.publish(intent)
    }

    // An MviComposeState supplies its uiState, and a state that is itself a ComposeUiState is
    // stored whole. Any other state leaves the UI state unchanged.
    override fun render(state: S) {
        when (state) {
            is MviComposeState -> mutableUiState.value = state.uiState as U
            is ComposeUiState -> mutableUiState.value = state as U
        }
    }
}
