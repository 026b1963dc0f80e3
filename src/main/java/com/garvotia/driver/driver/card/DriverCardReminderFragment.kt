/*
 * Shows a driver card reminder with a got-it button. The title is set when the options menu is
 * created, and a screen view is logged on every resume. Tapping the button logs the tap, pops this
 * screen and navigates to the availability action. tracker is a lateinit that must be injected
 * through the nested Module's injector before onResume runs.
 */
package com.garvotia.driver.driver.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardReminderBinding

import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class DriverCardReminderFragment : GHDaggerFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): DriverCardReminderFragment {
            return DriverCardReminderFragment()
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector()
        internal abstract fun contributeInjector(): DriverCardReminderFragment
    }

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    private var _binding: FragmentDriverCardReminderBinding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView. Reading it outside that
     * window throws NullPointerException from the !!.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the action bar title would
        // not be set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity != null) {
            val appCompactActivity = activity as AppCompatActivity
            appCompactActivity.supportActionBar?.title = getString(R.string.driver_card_reminder_title)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDriverCardReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be freed while the fragment instance
        // itself may stay alive on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardReminderScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gotItButton.setOnClickListener { onGotIdButtonClicked() }
    }

    private fun onGotIdButtonClicked() {
        tracker.logOttCardReminderGotIt()
        dismissDriverCardReminder()
    }

    private fun dismissDriverCardReminder() {
        // Pops first so this reminder does not stay beneath the next screen. The navigate call
        // then resolves action_availability_v2 from whatever destination is now on top, so that
        // action must be reachable from there.
        NavHostFragment.findNavController(this).popBackStack()
        NavHostFragment.findNavController(this).navigate(R.id.action_availability_v2, null, null)
    }
}
