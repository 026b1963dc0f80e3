/*
 * Hosts the Amazon Key intro interstitial as a Compose screen driven by an MVI model. onCreate
 * publishes an init intent carrying the "delivery_id" argument, and the Compose content reads from
 * that same injected model. render then turns the state's navigation action into either a
 * back-stack pop or a move to the unlock screen. Injection must finish before onCreate runs,
 * because onCreate calls the model directly.
 */
package com.garvotia.driver.tasks.amazon_key.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyInterstitialIntent
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyInterstitialModel
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyInterstitialState

import javax.inject.Inject

import kotlin.reflect.KClass

class AmazonKeyInterstitialFragment : MviDaggerFragment<AmazonKeyInterstitialState, AmazonKeyInterstitialIntent>() {

    @Inject
    lateinit var viewModel: AmazonKeyInterstitialModel

    @Inject
    lateinit var amazonKeyAnalyticsHelper: AmazonKeyAnalyticsHelper

    /**
     * Exposes the injected model to the base class, while stateType tells the base class which
     * state class to pass to render.
     */
    override val model: AmazonKeyInterstitialModel get() = viewModel

    override val stateType: KClass<AmazonKeyInterstitialState> get() = AmazonKeyInterstitialState::class

    override fun render(state: AmazonKeyInterstitialState) {
        // Only DISMISS and CONTINUE cause navigation; a null navAction or any other value leaves
        // the screen as it is.
        when (state.navAction?.deliver()) {
            AmazonKeyInterstitialState.NavAction.DISMISS -> {
                dismissSelf()
            }
            AmazonKeyInterstitialState.NavAction.CONTINUE -> {
                navigateToUnlockScreen()
            }
            else -> return
        }
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no arguments, or they lack this key, the init intent receives null.
        viewModel.publish(AmazonKeyInterstitialIntent.InitIntent(arguments?.getString("delivery_id")))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AmazonKeyInterstitialScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one logs the view
        // again.
        amazonKeyAnalyticsHelper.logIntroScreenView()
    }
    //endregion

    private fun dismissSelf() {
        // findNavController throws for a fragment that is not attached, so a state that arrives
        // after detaching is ignored instead.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    private fun navigateToUnlockScreen() {
        if (isAdded) {
            // Passes this fragment's own arguments on, so values such as delivery_id reach the
            // unlock destination unchanged.
            findNavController().safelyNavigateTo(R.id.action_dropoff_amazon_key_unlock, arguments)
        }
    }
}
