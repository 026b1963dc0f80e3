/*
 * Shows the driver card's shipping status: on each resume it logs a screen view and publishes
 * FetchData to the injected model. Each state the model emits arrives in render, which binds it,
 * sets what tapping the tracking link does and shows an error snackbar when loading failed. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardShippingStatusBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState
import com.garvotia.driver.neon.common.SnackbarController
import javax.inject.Inject
import kotlin.reflect.KClass

class DriverCardShippingStatusFragment : MviDaggerFragment<DriverCardShippingStatusState, DriverCardShippingStatusIntents>() {

    private var _binding: FragmentDriverCardShippingStatusBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @Inject
    lateinit var viewModel: DriverCardShippingStatusModel

    override val stateType: KClass<DriverCardShippingStatusState>
        get() = DriverCardShippingStatusState::class

    override fun render(state: DriverCardShippingStatusState) {
        binding.viewState = state
        // With no URL or a failed load, an empty listener replaces any earlier one, so a link left
        // from an earlier state cannot still be opened.
        if (state.trackingUrl == null || state.errorLoading) {
            binding.trackingLink.setOnClickListener { }
        } else {
            binding.trackingLink.setOnClickListener { openTrackingLink(state.trackingUrl) }
        }
        if (state.errorLoading) {
            // The snackbar is shown on every render whose errorLoading is true, not only the first
            // one.
            activity?.let {
                snackbarController.showError(resources.getString(R.string.driver_card_shipping_status_server_error), it)
            }
        }
    }
    private fun openTrackingLink(url: String) {
        tracker.logOttCardShippingStatusOpenTracking()
        // ACTION_VIEW with the parsed URI lets the system choose the handler for the link, such as
        // a browser.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity?.startActivity(browserIntent)
    }

    override val model: DriverCardShippingStatusModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing the container with attachToParent false applies its layout params but leaves
        // attaching the view to the fragment manager.
        _binding = FragmentDriverCardShippingStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardShippingStatusScreenView()
        // Fetching on every resume refreshes the status whenever the user returns to this screen,
        // for example after viewing the tracking page.
        viewModel.publish(DriverCardShippingStatusIntents.FetchData)
    }
}
