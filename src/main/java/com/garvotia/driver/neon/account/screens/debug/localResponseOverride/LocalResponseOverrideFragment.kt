/*
 * Hosts the local response override screen in Compose and connects it to an injected model through
 * the MVI base fragment. The base fragment receives the model, a default UI state and the state
 * class. Once the view exists the fragment sends Init, and each rendered state can pop a short
 * toast with its info message.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.composable.LocalResponseOverrideScreen
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class LocalResponseOverrideFragment :
    MviDaggerComposeFragment<
        LocalResponseOverrideState,
        LocalResponseOverrideIntent,
        LocalResponseOverrideUiState>() {

    @Inject
    lateinit var viewModel: LocalResponseOverrideModel

    /**
     * Returns the injected field, so reading model before injection throws for an uninitialized
     * lateinit.
     */
    override val model: LocalResponseOverrideModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.publish(LocalResponseOverrideIntent.Init)
    }

    override val initialUiState: LocalResponseOverrideUiState
        get() = LocalResponseOverrideUiState()

    override val stateType: KClass<LocalResponseOverrideState>
        get() = LocalResponseOverrideState::class

    override fun render(state: LocalResponseOverrideState) {
        super.render(state)
        // A toast shows only when deliver returns a non-null value.
        state.infoMessage?.deliver()?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            // The fragment passes itself as the screen's listener.
            LocalResponseOverrideScreen(
                mutableState = this.mutableUiState,
                listener = this@LocalResponseOverrideFragment
            )
        }
    }
}
