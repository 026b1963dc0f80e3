/*
 * Builds argument-free navigation directions for the home action; the private constructor leaves
 * only the companion factory usable.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class CancelDeliveryFragmentDirections private constructor() {
    companion object {
        fun actionGoHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_go_home)
        }
    }
}
