/*
 * Shows a reminder asking the driver to activate their driver card. When the toggle reports an
 * expiration date, the header and body switch to a warning that includes that date. Activate goes
 * to the manage-driver-card action. Skip logs an analytics event, removes this screen and then
 * opens availability. The binding is usable only between onCreateView and onDestroyView, and a
 * screen view is logged each time the fragment resumes.
 */
package com.garvotia.driver.driver.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardActivationReminderBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DriverCardActivationReminderFragment : DaggerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DriverCardActivationReminderFragment {
            return DriverCardActivationReminderFragment()
        }
    }

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @Inject
    lateinit var ottDriverCardNagFeatureToggle: OttDriverCardNagFeatureToggle

    private var _binding: FragmentDriverCardActivationReminderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the action bar title would
        // not be set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDriverCardActivationReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The null check only covers a detached fragment; the cast still requires the host to be
        // an AppCompatActivity.
        if (activity != null) {
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.driver_card_activation_reminder_title)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        tracker.sendDriverCardActivationReminderScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no expiration date, the header and body keep the text from the layout.
        if (ottDriverCardNagFeatureToggle.hasExpirationDate()) {
            binding.header.text = getString(R.string.driver_card_activation_warning_header)
            binding.body.text = getString(
                    R.string.driver_card_activation_warning_body,
                    ottDriverCardNagFeatureToggle.expirationDate
            )
        }
        binding.activateButton.setOnClickListener { onActivateButtonClicked() }
        binding.skipButton.setOnClickListener { onSkipButtonClicked() }
    }

    private fun onActivateButtonClicked() {
        findNavController().safelyNavigateTo(R.id.action_manage_driver_card)
    }

    private fun onSkipButtonClicked() {
        tracker.logOttCardActivationReminderSkip()
        dismissDriverCardReminder()
    }

    private fun dismissDriverCardReminder() {
        // Popping first keeps the reminder off the back stack, so back from availability does not
        // return here.
        findNavController().popBackStack()
        findNavController().safelyNavigateTo(R.id.action_availability_v2)
    }

    /**
     * Lets Dagger build an injector for this fragment, which fills tracker and the toggle before
     * they are used.
     */
    @dagger.Module
    abstract inner class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardActivationReminderFragment
    }
}
