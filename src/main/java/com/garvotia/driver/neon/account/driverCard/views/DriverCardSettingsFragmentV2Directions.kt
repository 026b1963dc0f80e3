/*
 * Wraps the three driver card navigation action ids in NavDirections that carry no arguments. The
 * private constructor leaves only the companion factory functions, and each call returns a new
 * ActionOnlyNavDirections.
 */
package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class DriverCardSettingsFragmentV2Directions private constructor() {
    companion object {
        fun actionShowDriverCardActivation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_show_driver_card_activation)
        }

        fun actionShowDriverCardGetANewCard(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_show_driver_card_get_a_new_card)
        }

        fun actionShowShippingStatus(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_show_shipping_status)
        }
    }
}
