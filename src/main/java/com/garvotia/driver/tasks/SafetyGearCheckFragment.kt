/*
 * Drives a safety gear check screen with two buttons. Resuming the screen and clicking either
 * button each log an analytics event through the tracker, and each one also marks the check as
 * viewed in AppDataStore from an IO coroutine. The primary button pops this screen off the
 * navigation back stack. The secondary button pops it too, then opens WebViewActivity with the
 * gear page URL. The view binding exists only between onCreateView and onDestroyView, so any code
 * that reads binding must run inside that window.
 */
package com.garvotia.driver.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CoronaVirusAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSafetyGearCheckBinding
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.views.WebViewActivity

import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SafetyGearCheckFragment : GHDaggerFragment() {

    /**
     * This field is set in onCreateView and cleared in onDestroyView, so it is null whenever the
     * fragment has no view.
     */
    private var _binding: FragmentSafetyGearCheckBinding? = null

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var tracker: CoronaVirusAnalyticsHelper

    /**
     * This non-null accessor throws a NullPointerException if it is read before onCreateView or
     * after onDestroyView.
     */
    val binding get() = _binding!!

    companion object {

        fun newInstance(): SafetyGearCheckFragment {
            return SafetyGearCheckFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this opt-in, onPrepareOptionsMenu is never called, and the action bar title
        // below would never be set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSafetyGearCheckBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to the destroyed view
        // hierarchy while it stays on the back stack.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).supportActionBar?.run {
            title = getString(R.string.safety_gear_check_title)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is written off the main thread on lifecycleScope, so the coroutine is cancelled
        // if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            appDataStore.setSafetyGearCheckViewed()
        }
        // This runs on every resume, so coming back to the screen logs another screen view.
        tracker.sendSafetyGearCheckScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.primaryButton.setOnClickListener {
            handlePrimaryButtonClick()
        }

        binding.secondaryButton.setOnClickListener {
            handleSecondaryButtonClick()
        }
    }

    private fun displaySafetyGearCheckDriverShop() {
        // This screen leaves the back stack before the web page opens, so leaving WebViewActivity
        // returns to the previous destination instead of this check.
        findNavController().popBackStack()

        // If the fragment is no longer attached, activity is null and no web page is opened.
        activity?.let {
            val webViewTitle = it.getString(R.string.safety_gear_check_webview_title)
            val intent = WebViewActivity.getLaunchIntent(
                it,
                webViewTitle,
                it.getString(R.string.covid_hub_gear_url)
            )
            it.startActivity(intent)
            // The slide animation is applied to the activity start that was just requested.
            it.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun handlePrimaryButtonClick() {
        tracker.logSafetyGearPrimaryButtonClicked()
        // This writes the same flag as onResume, so the check counts as viewed even if the earlier
        // write was cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            appDataStore.setSafetyGearCheckViewed()
        }
        findNavController().popBackStack()
    }

    private fun handleSecondaryButtonClick() {
        tracker.logSafetyGearSecondaryButtonClicked()
        // This writes the same viewed flag as the primary button before the screen is left.
        lifecycleScope.launch(Dispatchers.IO) {
            appDataStore.setSafetyGearCheckViewed()
        }
        displaySafetyGearCheckDriverShop()
    }

    /**
     * Dagger module to bind the fragment we need the dependencies injected for
     */
    @dagger.Module
    abstract class Module {

        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): SafetyGearCheckFragment
    }
}
