/*
 * Hosts the auto-accept offers banner as a Compose view inside an MVI fragment. The overrides give
 * the base fragment its model, state class and starting UI state. The composable renders
 * mutableUiState and sends each user intent straight back to bannerModel.
 */
package com.garvotia.driver.autoaccept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class AutoAcceptBannerFragment :
    MviDaggerComposeFragment<AutoAcceptBannerState, AutoAcceptBannerIntent, AutoAcceptBannerState.AutoAcceptBannerUiState>() {

    companion object {
        const val TAG = "AutoAcceptBannerFragment"

        fun newInstance(): AutoAcceptBannerFragment {
            return AutoAcceptBannerFragment()
        }
    }

    /**
     * Must be assigned before model is read or the banner publishes an intent, or the lateinit
     * access throws.
     */
    lateinit var bannerModel: AutoAcceptBannerModel

    override val model: AutoAcceptBannerModel get() = bannerModel
    override val stateType: KClass<AutoAcceptBannerState> get() = AutoAcceptBannerState::class
    /**
     * Each read returns a fresh default UI state.
     */
    override val initialUiState: AutoAcceptBannerState.AutoAcceptBannerUiState get() = AutoAcceptBannerState.AutoAcceptBannerUiState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return requireContext().ThemedComposeView {
            AutoAcceptOffersBanner(
                uiState = mutableUiState,
                onIntent = { intent -> bannerModel.publish(intent) }
            )
        }
    }

    abstract inner class Module {
        abstract fun contributeInjector(): AutoAcceptBannerFragment
    }
}
