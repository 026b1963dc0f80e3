/*
 * Picks one of two navigation actions from the injected SchedulingV2 toggle and navigates as soon
 * as the fragment is created. Its own arguments bundle, which may be null, is forwarded unchanged
 * to whichever destination is chosen.
 */
package com.garvotia.driver.scheduling.v2

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.toggle.featureV2.SchedulingV2

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ScheduleDirector : DaggerFragment() {

    @Inject
    lateinit var toggle: SchedulingV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navigationDestinationId = if (toggle.isFeatureOn()) {
            R.id.action_to_v2
        } else {
            R.id.action_to_legacy
        }

        findNavController().navigate(
            navigationDestinationId,
            arguments
        )
    }
}
