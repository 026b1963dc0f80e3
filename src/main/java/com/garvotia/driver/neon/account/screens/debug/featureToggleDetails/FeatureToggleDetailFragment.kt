/*
 * Hosts a Compose screen for viewing and editing one feature toggle's details, inside an MVI loop.
 * Arguments built by getArguments carry the toggle name and a version flag. Once the view exists,
 * onViewCreated reads them and publishes an Init intent to the model. Each
 * FeatureToggleDetailState the model emits reaches render, which also shows an error snackbar when
 * a bad-metadata message is delivered. The screen reads mutableUiState and takes this fragment as
 * its listener.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails

import android.os.Bundle
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.helpers.TopSnackbarController
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.composable.FeatureToggleDetailScreen
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class FeatureToggleDetailFragment : MviDaggerComposeFragment<FeatureToggleDetailState, FeatureToggleDetailIntent, FeatureToggleDetailUiState>() {

    /**
     * Must be assigned before model is first read, or the lateinit access throws.
     */
    lateinit var viewModel: FeatureToggleDetailModel

    override val model: FeatureToggleDetailModel get() = viewModel

    override val initialUiState get() = FeatureToggleDetailUiState.empty()

    override val stateType: KClass<FeatureToggleDetailState> = FeatureToggleDetailState::class

    override fun render(state: FeatureToggleDetailState) {
        super.render(state)

        // A detached fragment has no activity, so the error is not shown then.
        activity?.let { activityNotNull ->
            if (state.showBadMetadataError?.deliver() == true) {
                activityNotNull.showTopSnackbar("Invalid metadata format. JSON parsing error",
                    isSuccess = false, isError = true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = requireContext().ThemedComposeView {
        FeatureToggleDetailScreen(mutableState = mutableUiState, listener = this@FeatureToggleDetailFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toggleName = arguments?.getString(EXTRA_TOGGLE_NAME)
        // With a default given, getBoolean never yields null, so isVersion2 is null only when the
        // arguments bundle itself is missing.
        val isVersion2 = arguments?.getBoolean(EXTRA_IS_VERSION_2, false)

        // Without a toggle name no Init is sent, and the screen keeps the empty initial UI state.
        if (toggleName != null && isVersion2 != null) {
            viewModel.publish(FeatureToggleDetailIntent.Init(toggleName, isVersion2))
        }
    }

    companion object {
        private const val EXTRA_TOGGLE_NAME = "EXTRA_TOGGLE_NAME"
        private const val EXTRA_IS_VERSION_2 = "EXTRA_IS_VERSION_2"

        /**
         * These keys must match the ones onViewCreated reads.
         */
        fun getArguments(toggleName: String, isV2: Boolean) = Bundle().apply {
            putString(EXTRA_TOGGLE_NAME, toggleName)
            putBoolean(EXTRA_IS_VERSION_2, isV2)
        }
    }
}
