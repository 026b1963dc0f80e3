/*
 * Debug screen for opening a URL in the hybrid web activity. The Compose screen gets the mutable
 * UI state and this fragment. HybridSandboxModel turns an OpenUrlClicked intent into a state
 * carrying the URL. render inspects that state and starts HybridWebActivity when a URL can be
 * delivered.
 */
package com.garvotia.driver.neon.account.screens.debug.hybridSandbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.MviComposeFragment
import kotlin.reflect.KClass

class HybridSandboxFragment : MviComposeFragment<HybridSandboxState, HybridSandboxIntent, HybridSandboxUiState>() {
    /**
     * The model is constructed here instead of injected, so each fragment instance owns a separate
     * one.
     */
    private var viewModel: HybridSandboxModel = HybridSandboxModel()

    override val initialUiState: HybridSandboxUiState
        get() = HybridSandboxUiState()

    override val model: HybridSandboxModel
        get() = viewModel

    override val stateType: KClass<HybridSandboxState>
        get() = HybridSandboxState::class

    override fun render(state: HybridSandboxState) {
        super.render(state)
        // deliver() yields the URL or null, and nothing launches on null or when the fragment has
        // no activity.
        state.launchHybrid?.deliver()?.let {
            activity?.let {act ->
                startActivity(
                    HybridWebActivity.getLaunchIntent(
                        act,
                        HybridLaunchData(fullPathUrl = it)
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            HybridSandboxScreen(mutableUiState, this@HybridSandboxFragment)
        }
    }

}
