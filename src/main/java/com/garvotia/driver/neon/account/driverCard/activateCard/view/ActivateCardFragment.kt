/*
 * Hosts the activate-card Compose screen inside the MVI base fragment. Dagger injects the model,
 * snackbar controller and analytics helper, which the base class reaches through the model and
 * initialUiState overrides. Each render passes the state to the base class and then runs any
 * delivered NavAction: DISMISS shows a success banner and pops the back stack, and the two error
 * actions show error snackbars.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.activateCard.intent.ActivateCardIntent
import com.garvotia.driver.neon.account.driverCard.activateCard.model.ActivateCardModel
import com.garvotia.driver.neon.account.driverCard.activateCard.model.ActivateCardState
import com.garvotia.driver.neon.account.driverCard.activateCard.model.ActivateCardUiState
import com.garvotia.driver.neon.account.driverCard.activateCard.model.NavAction
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.localbookbook.ThemedComposeView
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class ActivateCardFragment :
    MviDaggerComposeFragment<ActivateCardState, ActivateCardIntent, ActivateCardUiState>() {

    @Inject
    lateinit var driverCardModel: ActivateCardModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = ActivateCardUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = driverCardModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ActivateCardState) {
        // The base class handles the state before the one-off navigation is looked at.
        super.render(state)
        // Only a non-null result of deliver() leads to any navigation or snackbar, and the when
        // covers every NavAction entry.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                NavAction.DISMISS -> dismissFragment()
                NavAction.SHOW_NETWORK_ERROR ->
                    showSnackbarError(getString(R.string.driver_card_activation_v2_banner_network_error))
                NavAction.SHOW_SERVER_ERROR ->
                    showSnackbarError(getString(R.string.driver_card_activation_v2_banner_server_error))
            }
        }
    }

    private fun dismissFragment() {
        // When the fragment is detached from an activity, neither the success banner nor the
        // back-stack pop happens.
        activity?.let { activity ->
            activity.showTopSnackbar(R.string.driver_card_activation_activated_v2)
            findNavController().popBackStack()
        }
    }

    private fun showSnackbarError(message: String) {
        // Does nothing when no activity is attached.
        activity?.let { snackbarController.showError(message, it) }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = ActivateCardState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        requireContext().ThemedComposeView {
            // The screen gets the base class's mutableUiState and this fragment, so it can read
            // and update the same UI state that render works with.
            ActivateCardScreen(mutableUiState, this)
        }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs another screen view.
        tracker.sendDriverCardActivationScreenView()
    }

    @dagger.Module
    internal abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): ActivateCardFragment
    }
}
