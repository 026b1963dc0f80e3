/*
 * Shows a one-button intro screen about contact-free deliveries, then sends the driver onward.
 * Each resume sends a screen-view event. Pressing the button does four things in order: it logs
 * the press, starts saving in AppDataStore that the intro was seen, resets the action bar icon,
 * then pops this screen. Next it opens a driver-card reminder or the availability screen,
 * depending on the feature toggle. While this screen owns the options menu, the action bar's up
 * icon is swapped for a close icon, and it is restored on click and on destroy.
 */
package com.garvotia.driver.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ContactFreeDeliveriesAnalyticsHelper
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentContactFreeDeliveriesIntroBinding
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle
import com.garvotia.services.domain.DriverCardService

import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ContactFreeDeliveriesIntroFragment : GHDaggerFragment() {

    private var _binding: FragmentContactFreeDeliveriesIntroBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is only set between those two callbacks.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var ottAnalyticsHelper: OttAnalyticsHelper

    @Inject
    lateinit var ottDriverCardNagFeatureToggle: OttDriverCardNagFeatureToggle

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var contactFreeDeliveriesAnalyticsHelper: ContactFreeDeliveriesAnalyticsHelper

    @Inject
    lateinit var driverCardService: DriverCardService

    companion object {
        @JvmStatic
        fun newInstance() = ContactFreeDeliveriesIntroFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called, so the close icon and title would not
        // be set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Replaces the up arrow with the close drawable while this screen is showing.
        overrideBackButton(true)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.contact_free_deliveries_intro_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactFreeDeliveriesIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the icon even when the screen is left without pressing the button, for example by
        // system back, so later screens get the default indicator.
        overrideBackButton(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced from this
        // fragment.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen sends another screen-view event.
        contactFreeDeliveriesAnalyticsHelper.sendContactFreeDeliveriesIntroScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gotItButton.setText(resources.getString(R.string.contact_free_deliveries_intro_positive_button))
        binding.gotItButton.setOnClickListener { handleGotItClicked() }
    }

    private fun dismissContactFreeDeliveriesIntro() {
        // Pops this screen first, so the next destination is not stacked above the intro and back
        // does not return to it.
        findNavController().popBackStack()

        if (ottDriverCardNagFeatureToggle.featureIsOn()) {
            navigateToDriverCardReminder()
        } else {
            displayAvailability()
        }
    }

    private fun displayAvailability() {
        // Navigates by raw action id, with no arguments and no NavOptions.
        findNavController().navigate(R.id.action_availability_v2, null, null)
    }

    private fun handleGotItClicked() {
        contactFreeDeliveriesAnalyticsHelper.logContactFreeDeliveriesIntroGotIt()
        // Persist that the intro was seen, off the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs in lifecycleScope on the IO dispatcher and is not awaited; navigation below
            // goes ahead while the write may still be running.
            appDataStore.setHasViewedContactFreeDeliveriesIntro()
        }
        overrideBackButton(false)
        // The icon reset above happens before popBackStack, so the close icon does not carry over
        // to the destination.
        dismissContactFreeDeliveriesIntro()
    }

    private fun navigateToDriverCardReminder() {
        // runBlocking holds the calling thread, which is the UI thread from the click listener,
        // until the suspend check returns. A true result leads to the card reminder and false to
        // the activation reminder, each with its own analytics event.
        if (runBlocking { driverCardService.isDriverCardActivated() }) {
            ottAnalyticsHelper.logOttCardReminder()
            findNavController().navigate(R.id.action_driver_card_reminder, null, null)
        } else {
            ottAnalyticsHelper.logOttCardActivationReminder()
            findNavController().navigate(R.id.action_driver_card_activation_reminder, null, null)
        }
    }

    /**
     * True installs the close drawable. False passes 0, which the ActionBar treats as "use the
     * theme's default up indicator".
     */
    private fun overrideBackButton(overrideToClose: Boolean) {
        // The cast throws ClassCastException if the host is not an AppCompatActivity. If there is
        // no support action bar, both branches do nothing.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        if (overrideToClose) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icn_close)
        } else if (!overrideToClose) {
            supportActionBar?.setHomeAsUpIndicator(0)
        }
    }

    /**
     * ContributesAndroidInjector has Dagger build an injector for this fragment. The lateinit
     * fields rely on that injection happening before any lifecycle method reads them.
     */
    @dagger.Module
    internal abstract class Module {

        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): ContactFreeDeliveriesIntroFragment
    }
}
