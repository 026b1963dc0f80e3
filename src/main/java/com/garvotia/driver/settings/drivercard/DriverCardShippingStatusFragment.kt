/*
 * Shows the shipping status of a driver card order. On each resume it logs a screen view, dims the
 * screen with a spinner, and asks the view model for courier item orders. The success callback
 * fills in the first order's dates, status and tracking label. The error callback, or an empty
 * list, shows an "unavailable" message instead. Both callbacks check that the view still exists
 * before touching it, because the request may finish after the view is gone.
 */
package com.garvotia.driver.settings.drivercard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.volley.Response
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.helpers.setTextWithClickableLink
import com.garvotia.driver.model.CourierItemOrder
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import org.joda.time.DateTime
import javax.inject.Inject

class DriverCardShippingStatusFragment : DaggerFragment() {

    lateinit var viewModel: DriverCardShippingStatusViewModel

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    /**
     * Logs the tap, then hands the URL to an app that handles ACTION_VIEW; if the fragment is
     * detached, activity is null and nothing starts.
     */
    private fun openTrackingLink(url: String) {
        tracker.logOttCardShippingStatusOpenTracking()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity?.startActivity(intent)
    }

    /**
     * Shows or hides the spinner and the dimmer together. requireView throws when no view exists,
     * so callers must only use this while the view is alive.
     */
    fun dimAndSpin(dim: Boolean) {
        if (!dim) {
            requireView().findViewById<ProgressBar>(R.id.spinner)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.dimmer)?.visibility = View.GONE
        } else if (dim) {
            requireView().findViewById<ProgressBar>(R.id.spinner)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dimmer)?.visibility = View.VISIBLE
        }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the action bar title is never
        // set.
        setHasOptionsMenu(true)
    }

    override
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = getString(R.string.driver_card_shipping_status_title)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_driver_card_shipping_status, container, false)
    }

    override
    fun onResume() {
        super.onResume()
        tracker.sendDriverCardShippingStatusScreenView()
        // The overlay stays up until renderItemOrder hides it, or renderErrorView does on an empty
        // list or an error.
        dimAndSpin(true)
        // A new request is made on every resume. The view != null checks drop results that arrive
        // after onDestroyView.
        viewModel.getCourierItemOrders(Response.Listener<List<CourierItemOrder>> { response -> if (view != null) renderItemOrder(response) }, Response.ErrorListener { if (view != null) renderErrorView() })
    }

    /**
     * Also replaces the tracking label's click listener with an empty one, so a link set by an
     * earlier render no longer opens.
     */
    fun renderErrorView() {
        dimAndSpin(false)
        requireView().findViewById<TextView>(R.id.shippingDetailsUnavailable)?.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.shippingDetails)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.trackingNumberText)?.setOnClickListener {  }
    }

    fun renderItemOrder(itemOrders : List<CourierItemOrder>) {
        if (itemOrders.isNotEmpty()) {
            dimAndSpin(false)
            // Only the first order is shown; any later orders are ignored.
            val itemOrder = itemOrders[0]
            requireView().findViewById<TextView>(R.id.shippingDetailsUnavailable).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.shippingDetails).visibility = View.VISIBLE

            val shippingMethod = itemOrder.shippingService
            val trackingNumber = itemOrder.trackingId
            val startDate = itemOrder.orderDate

            if (startDate != null) {
                // Joda's DateTime.parse expects ISO 8601 text and throws IllegalArgumentException
                // on anything else.
                requireView().findViewById<TextView>(R.id.orderedOnText)?.text = TimeHelper.formatMonthSlashDaySlashYear(DateTime.parse(startDate))
            }

            val shippingStatus = itemOrder.shippingStatus
            if (shippingStatus != null) {
                requireView().findViewById<TextView>(R.id.shippingStatusText)?.text = shippingStatus.capitalize()
            }

            val shippedOn = itemOrder.shippedDate

            if (shippedOn != null) {
                requireView().findViewById<TextView>(R.id.shippedOn)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.shippedOnText)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.shippedOnText)?.text = TimeHelper.formatMonthSlashDaySlashYear(DateTime.parse(shippedOn))
            }

            // Get URL
            if (trackingNumber != null && shippingMethod != null) {
                val trackingLabelText = resources.getString(R.string.driver_card_shipping_status_tracking_number_label)
                requireView().findViewById<TextView>(R.id.trackingNumberText)?.text = trackingLabelText
                // The match is exact and case-sensitive. For example, "UPS Ground" selects the UPS
                // URL, but "ups ground" matches neither list, so trackingUrl stays empty.
                val isUpsMethod = (SHIPPING_SERVICE_UPS_VALUES.contains(shippingMethod))
                var trackingUrl = ""
                if (isUpsMethod) {
                    trackingUrl = resources.getString(R.string.driver_card_shipping_status_ups_url, trackingNumber)
                } else if (SHIPPING_SERVICE_USPS_VALUES.contains(shippingMethod)) {
                    trackingUrl = resources.getString(R.string.driver_card_shipping_status_usps_url, trackingNumber)
                }
                // Tapping the label opens the carrier's tracking page
                requireView().findViewById<TextView>(R.id.trackingNumberText)?.let {
                    // The label is always made clickable, but the tap does nothing when
                    // trackingUrl is empty, that is, when the service is in neither carrier list.
                    it.setTextWithClickableLink(trackingLabelText) {
                        if (trackingUrl.isNotEmpty()) openTrackingLink(trackingUrl)
                    }
                }
            } else {
                // When the tracking number or the service is missing, fallback text is shown and
                // taps are disabled.
                requireView().findViewById<TextView>(R.id.trackingNumberText)?.text = resources.getString(R.string.driver_card_shipping_status_tracking_number_fallback)
                requireView().findViewById<TextView>(R.id.trackingNumberText)?.setOnClickListener {  }
            }
        } else {
            renderErrorView()
        }
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These exact service names are compared in renderItemOrder to choose which carrier's
         * tracking URL template to fill with the tracking number.
         */
        val SHIPPING_SERVICE_USPS_VALUES = arrayOf("USPS First Class mail")
        val SHIPPING_SERVICE_UPS_VALUES = arrayOf("UPS 2nd Day Air", "UPS 2nd Day Air AM", "UPS 3 Day Select", "UPS Ground", "UPS Next Day Air", "UPS Next Day Air Early AM", "UPS Next Day Air Saver", "UPS Standard")

        @JvmStatic
        fun newInstance() = DriverCardShippingStatusFragment()
    }

    @dagger.Module
    abstract class Module {

        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardShippingStatusFragment

    }
}
