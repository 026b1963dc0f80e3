/*
 * Hosts the shipping status screen in a fragment. Dagger injects the model, the snackbar
 * controller and the analytics helper. onCreateView shows ShippingStatusScreen bound to
 * mutableUiState, and render reacts to each state by taking one-off navigation data from it. That
 * data either shows a server error snackbar or opens the tracking URL in an outside viewer through
 * an ACTION_VIEW intent.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.shippingStatus.intent.ShippingStatusIntent
import com.garvotia.driver.neon.account.driverCard.shippingStatus.model.NavAction
import com.garvotia.driver.neon.account.driverCard.shippingStatus.model.ShippingStatusModel
import com.garvotia.driver.neon.account.driverCard.shippingStatus.model.ShippingStatusState
import com.garvotia.driver.neon.account.driverCard.shippingStatus.model.ShippingStatusUiState
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject
import kotlin.reflect.KClass

class ShippingStatusFragment : MviDaggerComposeFragment<ShippingStatusState, ShippingStatusIntent, ShippingStatusUiState>() {

    @Inject
    lateinit var viewModel: ShippingStatusModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    /**
     * The base class reads the model through this getter, which returns the injected viewModel.
     */
    override val model: ShippingStatusModel
        @ExcludeFromJacocoGeneratedReport
        get() = viewModel

    override val initialUiState: ShippingStatusUiState
        @ExcludeFromJacocoGeneratedReport
        get() = ShippingStatusUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ShippingStatusState) {
        // The base class's handling of the state runs before any navigation is acted on.
        super.render(state)
        // navData is read through deliver(), and a null result at either step skips navigation.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.SHOW_ERROR -> showErrorSnackbar()
                NavAction.SHOW_TRACKING -> {
                    openTrackingLink(navData.trackingUrl)
                }
            }
        }
    }

    private fun openTrackingLink(trackingUrl: String?) {
        // The tracking tap is logged before the intent is launched.
        tracker.logOttCardShippingStatusOpenTracking()
        // The URL is parsed only when it is non-null; otherwise the intent carries no data.
        val intent = Intent(Intent.ACTION_VIEW, trackingUrl?.let(Uri::parse))
        // Nothing is launched while the fragment has no activity.
        activity?.startActivity(intent)
    }

    private fun showErrorSnackbar() {
        // The snackbar needs a host activity, so the error is skipped when the fragment is
        // detached.
        activity?.let { activity ->
            val errorMessage = resources.getString(R.string.driver_card_shipping_status_server_error)
            snackbarController.showError(errorMessage, activity)
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ShippingStatusState> get() = ShippingStatusState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            ShippingStatusScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // This fires on every resume, including a return from the tracking viewer.
        tracker.sendDriverCardShippingStatusScreenView()
    }
}
