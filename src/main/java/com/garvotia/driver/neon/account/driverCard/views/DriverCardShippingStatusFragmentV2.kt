/*
 * Shows a driver card's shipping status. On every resume it logs a screen view and publishes
 * FetchData to the injected model. Each state passed to render is bound into the layout. Render
 * also decides whether the tracking link opens an external view, and it raises a high-priority
 * banner when loading failed. The view binding exists only between onCreateView and onDestroyView.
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
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentDriverCardShippingStatusV2Binding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState

import javax.inject.Inject
import kotlin.reflect.KClass

class DriverCardShippingStatusFragmentV2 :
    MviDaggerFragment<DriverCardShippingStatusState, DriverCardShippingStatusIntents>() {

    /**
     * Backing field for the view binding; it is non-null only while the view exists.
     */
    private var _binding: FragmentDriverCardShippingStatusV2Binding? = null

    @Inject
    lateinit var bannerController: BannerController

    @Inject
    lateinit var viewModel: DriverCardShippingStatusModel

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so render
     * and click handlers must only run while the view is alive.
     */
    val binding: FragmentDriverCardShippingStatusV2Binding
        get() = _binding!!

    /**
     * Together with model, these overrides hand the state class and the model to the
     * MviDaggerFragment base.
     */
    override val stateType: KClass<DriverCardShippingStatusState> get() = DriverCardShippingStatusState::class

    override val model: DriverCardShippingStatusModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // framework.
        _binding = FragmentDriverCardShippingStatusV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardShippingStatusScreenView()
        // Publishing on resume rather than on create means the data is fetched again every time
        // the user comes back to this screen.
        viewModel.publish(DriverCardShippingStatusIntents.FetchData)
    }

    override fun render(state: DriverCardShippingStatusState) {
        binding.viewState = state
        // The tracking link is only clickable when a URL was loaded without error
        if (state.trackingUrl != null && !state.errorLoading) {
            // The URL is captured from this state, so a later state that sets a new URL replaces
            // this listener.
            binding.trackingLink.setOnClickListener { openTrackingLink(state.trackingUrl) }
        } else {
            // An empty listener replaces any listener left by an earlier state, so a stale URL can
            // no longer be opened after an error.
            binding.trackingLink.setOnClickListener {}
        }

        if (state.errorLoading) {
            // A banner is added for every rendered state that has errorLoading set.
            bannerController.addHighPriorityBanner(resources.getString(R.string.driver_card_shipping_status_server_error))
        }
    }

    private fun openTrackingLink(trackingLink: String?) {
        // The analytics event is logged before the intent is built, so it fires even if no
        // activity is attached.
        tracker.logOttCardShippingStatusOpenTracking()
        val url = Uri.parse(trackingLink)
        val intent = Intent(Intent.ACTION_VIEW, url)
        // When the fragment is detached, activity is null and the link silently does nothing.
        activity?.startActivity(intent)
    }
}
