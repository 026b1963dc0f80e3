/*
 * Shows a thank-you screen after a restaurant is reported closed and offers two ways out: back to
 * home, or to earnings details. Dagger fills the compliance controller and the analytics helper
 * before the view is built. onCreate turns on the options menu so that onCreateOptionsMenu can set
 * the action bar title. onCreateView inflates the binding, onViewCreated wires it, and
 * onDestroyView drops it.
 */
package com.garvotia.driver.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.databinding.FragmentRestaurantClosedThankYouBinding
import com.garvotia.driver.helpers.buildGraphClearNavOptions
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.pay.version4.model.EarningsDeeplinks
import com.garvotia.driver.toggle.config.compliance.ComplianceController

import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment

import javax.inject.Inject

class RestaurantClosedThankYouFragment : DaggerFragment() {

    private var _binding: FragmentRestaurantClosedThankYouBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only between those two
     * calls.
     */
    val binding: FragmentRestaurantClosedThankYouBinding get() = _binding!!

    @Inject
    lateinit var complianceController: ComplianceController

    @Inject
    lateinit var closedRestaurantAnalyticHelper: ClosedRestaurantAnalyticHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the action bar title is not
        // set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (activity as AppCompatActivity).supportActionBar?.run {
            title = resources.getString(R.string.restaurant_closed_title)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestaurantClosedThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be collected while the fragment
        // itself stays alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Hidden only when the flag is on; otherwise the view keeps whatever visibility the
            // layout gives it.
            if (complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn()) {
                bodyTextAcceptanceRate.isVisible = false
            }
            button.setOnClickListener {
                findNavController().safelyNavigateTo(R.id.global_nav_home)
            }
            earningsButton.setOnClickListener {
                // The click is logged first, then earnings details open by deep link using the
                // options from buildGraphClearNavOptions.
                closedRestaurantAnalyticHelper.logRestaurantClosedCheckEarningsClicked()
                val navController = findNavController()
                navController.navigate(
                    EarningsDeeplinks.detailsUri(),
                    navController.buildGraphClearNavOptions()
                )
            }
        }
    }

    companion object {
        val TAG = "Restaurant Closed Thank You"
    }

    @dagger.Module
    abstract class Module {

        @ContributesAndroidInjector
        abstract fun contributeInjector(): RestaurantClosedThankYouFragment
    }
}
