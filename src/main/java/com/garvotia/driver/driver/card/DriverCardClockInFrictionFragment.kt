/*
 * Shows a clock-in friction screen that pushes the driver to activate their card before
 * continuing. Each time the options menu is prepared, it sets the action bar title and swaps the
 * up indicator for a close icon. The default indicator is put back when activate is tapped and
 * again in onDestroy. Dismiss only pops the back stack, while activate navigates to the
 * activate-driver-card action. A screen view is logged on every resume.
 */
package com.garvotia.driver.driver.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardClockinFrictionBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DriverCardClockInFrictionFragment : DaggerFragment() {

    companion object {
        fun newInstance(): DriverCardClockInFrictionFragment {
            return DriverCardClockInFrictionFragment()
        }
    }

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    private var _binding: FragmentDriverCardClockinFrictionBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, because _binding is null there.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so onPrepareOptionsMenu runs, since that is where the close icon and the title
        // are applied.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDriverCardClockinFrictionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardClockInFrictionScreenView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The action bar belongs to the activity, so without this reset the close icon would stay
        // after the screen is gone.
        overrideBackButton(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.activateButton.setOnClickListener {
            // Reset before navigating: while this fragment sits on the back stack its onDestroy
            // does not run, so the next screen would otherwise show the close icon.
            overrideBackButton(false)
            findNavController().safelyNavigateTo(R.id.action_activate_driver_card)
        }
        binding.dismissBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Applied again on each menu preparation, so the close icon returns when the screen is
        // shown again after navigation.
        overrideBackButton(true)
        (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.driver_card_clock_friction_title)
        super.onPrepareOptionsMenu(menu)
    }

    // Shows a close icon as the up indicator while overridden, the default one otherwise.
    private fun overrideBackButton(override: Boolean) {
        val supportActionBar = (activity as AppCompatActivity).supportActionBar

        if (override) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icn_close)
        } else {
            supportActionBar?.setHomeAsUpIndicator(0)
        }
    }

    /**
     * Lets Dagger build an injector for this fragment, so tracker is set before onResume uses it.
     */
    @dagger.Module
    abstract inner class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardClockInFrictionFragment
    }
}
