package com.garvotia.mvi.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviState

/**
 * The basis for constructing your composed MVI [Fragment]. The [MviModel] uses the
 * [stateType] to push the latest state back to the view to [render]. Add in
 * relevant, cohesive, lightweight business logic into the overrides.
 *
 * After extending from this class, only its [MutableState] of [initialUiState] should be exposed Compose.
 *
 * *Note: [S] should represent the full state of a model where as [U] represents the state that the
 * UI cares about, which often is a subset of the full state*
 *
 * @see MviActivity
 * @see MviComposeActivity
 *
 * @param S the ViewModel's state type
 * @param I the ViewModel's intent type
 * @param U the custom implementation of [ComposeUiState] to use for exposing to UI
 */
abstract class MviComposeFragment<S : MviState, I : MviIntent, U : ComposeUiState> : MviFragment<S, I>(), ComposeIntentListener<I> {
    // SUBCLASS METHODS

    /** Iff overriding [MviState] to [MviComposeState] then this should never be used and can
     *  either throw a `NotImplementedError` or used [mutableUiState] to communicate fully immutably. */
    abstract val initialUiState: U

    // PRIVATE

    private var mutableUiStateHolder: MutableState<U>? = null

    // HELPERS

    /**
     * Exposes the cached internal [MutableState] to be used in the UI [Composable]s. It is created
     * from [initialUiState] on first access.
     */
    val mutableUiState: MutableState<U>
        get() =
            mutableUiStateHolder ?: mutableStateOf(initialUiState)
                .also { mutableUiStateHolder = it }

    // MVI INHERITED

    override fun publishIntent(intent: I) {
        // Forwarded directly to the model.
        model.publish(intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun render(state: S) {
        super.render(state)
        // Checked first, so a state that is both kinds renders through its uiState.
        if (state is MviComposeState) {
            // The cast to U is erased and never checked, so any ComposeUiState is accepted.
            mutableUiState.value = state.uiState as U
        } else if (state is ComposeUiState) {
            // The state itself is the UI state. A state of neither kind leaves mutableUiState
            // unchanged.
            mutableUiState.value = state as U
        }
    }
}
