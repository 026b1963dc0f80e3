/*
 * Navigation directions for the feature toggle screen; the private constructor leaves the
 * companion factory, an argument-free action, as the only entry point.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class FeatureTogglesFragmentDirections private constructor() {
    companion object {
        fun actionToToggleDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_toggle_details)
    }
}
