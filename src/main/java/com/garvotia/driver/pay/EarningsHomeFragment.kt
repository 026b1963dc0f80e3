/*
 * Acts as a routing stop: as soon as it is created, it navigates on to one of two screens chosen
 * by an injected feature toggle, and hands over its own arguments.
 */
package com.garvotia.driver.pay

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.toggle.featureV2.EarningsDashboard

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class EarningsHomeFragment : DaggerFragment() {

    @Inject
    lateinit var toggle: EarningsDashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward to the new dashboard or the legacy screen, depending on the feature toggle
        val actionId = if (toggle.isFeatureOn()) {
            R.id.action_to_dashboard
        } else {
            R.id.action_to_legacy
        }
        // The fragment's arguments bundle is passed on unchanged, with no navigation options.
        findNavController().navigate(actionId, arguments, null)
    }
}
