/*
 * Hosts the hot spot warning Compose screen inside a navigation fragment. Callers build its
 * arguments with getArgs. onCreateView reads the title and description back under the same keys
 * into the UiState it passes to HotSpotWarningScreen, together with this fragment. Model states
 * arrive in render, where a DISMISS payload pops this fragment off the back stack.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.intent.HotSpotWarningIntent
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model.HotSpotWarningModel
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model.HotSpotWarningState
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model.HotSpotWarningState.HotSpotWarningUiState
import com.garvotia.driver.neon.MviDaggerComposeFragment

import kotlin.reflect.KClass

class HotSpotWarningFragment : MviDaggerComposeFragment<HotSpotWarningState, HotSpotWarningIntent, HotSpotWarningUiState>() {

    companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "description"

        @JvmStatic
        fun getArgs(title: String?, description: String?): Bundle {
            // Either value may be null. putString then stores null, getString later returns null,
            // and that UiState field stays empty.
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(DESCRIPTION, description)
            return args
        }
    }

    /**
     * Must be assigned before model is read. Otherwise accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HotSpotWarningModel
    override val stateType: KClass<HotSpotWarningState>
        get() = HotSpotWarningState::class

    override val model: HotSpotWarningModel get() = viewModel

    override fun render(state: HotSpotWarningState) {
        // When deliver yields null, the screen is left as it is.
        when (state.navAction?.deliver()) {
            HotSpotWarningState.NavAction.DISMISS -> dismissSelf()
            null -> Unit
        }
    }

    private fun dismissSelf() {
        // findNavController needs the fragment to be attached, so a dismiss that arrives after
        // removal is ignored.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    override val initialUiState: HotSpotWarningUiState get() = HotSpotWarningUiState()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HotSpotWarningScreen(
                    this@HotSpotWarningFragment,
                    HotSpotWarningUiState(
                        arguments?.getString(TITLE),
                        arguments?.getString(DESCRIPTION)
                    )
                )
            }
        }
    }
}
