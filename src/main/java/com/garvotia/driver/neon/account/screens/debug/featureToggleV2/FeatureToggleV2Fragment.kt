/*
 * Shows FeatureToggleScreen in a themed Compose view. The view is built empty in onCreateView and
 * filled in onViewCreated with the injected model and the base class's mutableUiState, so
 * onCreateView must run first.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garvotia.driver.neon.MviDaggerComposeDialogFragment
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject

class FeatureToggleV2Fragment : MviDaggerComposeDialogFragment<FeatureToggleV2State, FeatureToggleV2Intents, FeatureToggleV2State>() {
    override val stateType get() = FeatureToggleV2State::class

    @Inject
    lateinit var viewModel: FeatureToggleV2Model

    override val model: FeatureToggleV2Model get() = viewModel

    /**
     * Each read returns a new default FeatureToggleV2State.
     */
    override val initialUiState: FeatureToggleV2State get() = FeatureToggleV2State()

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // Content is set once the view has been created.
        composeView = context.ThemedComposeView() {
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated and replaces the empty content given at creation.
        composeView.setContent {
            FeatureToggleScreen(viewModel, mutableUiState)
        }
    }
}
