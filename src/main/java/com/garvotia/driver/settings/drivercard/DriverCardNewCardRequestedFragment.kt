/*
 * Shows the confirmation screen a driver sees after asking for a replacement card, with text that
 * depends on whether the old card was deactivated. A caller builds the fragment through
 * newInstance, which stores the deactivated flag as an argument only when it is true. onCreate
 * reads that flag back, and onViewCreated then picks the header text, shows or hides the
 * deactivated body, and fills the ordered-on, shipping-status and tracking-number lines. The
 * Continue button logs an event and asks the shared fragment actor to dismiss this screen by its
 * tag, while each resume logs a screen view.
 */
package com.garvotia.driver.settings.drivercard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.helpers.setBoldSubString
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import com.garvotia.driver.views.EvilSpinnerButton
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.joda.time.DateTime

class DriverCardNewCardRequestedFragment : DaggerFragment() {
    @JvmField
    var deactivated = false

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // newInstance(false) attaches no Bundle, so arguments is null here and the elvis falls
        // back to false.
        deactivated = arguments?.getBoolean(KEY_DEACTIVATED) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_driver_card_new_card_requested, container, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The cast throws if the host activity is not an AppCompatActivity; a missing action bar
        // is tolerated through the safe call.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(getString(R.string.driver_card_replacement_requested_title))
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardNewCardRequestedScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EvilSpinnerButton>(R.id.continueButton).setOnClickListener {
            tracker.logOttCardRequestedContinue()
            // The tag passed here must match the tag this screen was added under; when the
            // provider returns null, the click only logs the event.
            DeliveriesActivityFragmentActorProvider.get()?.dismissFragment("OttDriverCardNewCardRequested")
        }

        // The safe-call let leaves the layout untouched when the header view is not present.
        requireView().findViewById<TextView>(R.id.header)?.let { textView ->
            textView.text = if (deactivated) {
                getString(R.string.driver_card_replacement_requested_header_deactivated)
            } else {
                getString(R.string.driver_card_replacement_requested_header)
            }
        }

        requireView().findViewById<TextView>(R.id.deactivatedBody)?.let { textView ->
            textView.visibility = if (deactivated) View.VISIBLE else View.GONE
        }

        // The text setup runs only while the fragment has a context, which is also what
        // setBoldSubString is given.
        context?.let { context ->
            val metdString = TimeHelper.formatMonthSlashDaySlashYear(DateTime.now())
            // The formatted date fills the placeholder in the ordered-on string resource before
            // the bold section is applied to it.
            val orderedText =
                resources.getString(R.string.driver_card_replacement_requested_ordered_on, metdString)
            val orderedOnTextView = requireView().findViewById<TextView>(R.id.orderedOn)
            if (orderedOnTextView != null) {
                val boldSection = resources.getString(R.string.driver_card_replacement_requested_ordered_on_bold)
                setBoldSubString(orderedOnTextView, context, orderedText, boldSection)
            }

            val shippingStatusTextView = requireView().findViewById<TextView>(R.id.shippingStatus)
            if (shippingStatusTextView != null) {
                val fullString = resources.getString(R.string.driver_card_replacement_requested_shipping_status)
                val boldSection = resources.getString(R.string.driver_card_replacement_requested_shipping_status_bold)
                setBoldSubString(shippingStatusTextView, context, fullString, boldSection)
            }

            val trackingNumberTextView = requireView().findViewById<TextView>(R.id.trackingNumber)
            if (trackingNumberTextView != null) {
                val fullString = resources.getString(R.string.driver_card_replacement_requested_tracking_number)
                val boldSection = resources.getString(R.string.driver_card_replacement_requested_tracking_number_bold)
                setBoldSubString(trackingNumberTextView, context, fullString, boldSection)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dagger uses this module to generate an injector for the fragment, which DaggerFragment uses
     * to fill tracker before the lifecycle methods above read it.
     */
    @dagger.Module
    abstract inner class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardNewCardRequestedFragment
    }

    companion object {
        const val KEY_DEACTIVATED = "deactivated"

        /**
         * Passing false, or nothing, returns a fragment with no arguments at all rather than a
         * Bundle holding false.
         */
        fun newInstance(deactivated: Boolean = false): DriverCardNewCardRequestedFragment {
            val fragment = DriverCardNewCardRequestedFragment()
            if (deactivated) {
                val bundle = Bundle().apply {
                    putBoolean(KEY_DEACTIVATED, true)
                }
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
