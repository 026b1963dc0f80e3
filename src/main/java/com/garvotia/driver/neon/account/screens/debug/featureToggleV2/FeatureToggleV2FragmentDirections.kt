/*
 * Navigation directions for the toggle list screen: its one factory yields an argument-less action
 * to the toggle details destination.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

internal class FeatureToggleV2FragmentDirections private constructor() {
    companion object {
        fun actionToToggleDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_toggle_details)
    }
}
