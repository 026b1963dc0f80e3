/*
 * Builds the NavDirections for the three destinations the settings screen can open, each wrapping
 * a bare action id with no arguments.
 */
package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class DriverCardSettingsFragmentDirections private constructor() {
    companion object {
        fun actionShowDriverCardActivation(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_activation)
        fun actionShowDriverCardGetANewCard(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_get_a_new_card)
        fun actionShowShippingStatus(): NavDirections = ActionOnlyNavDirections(R.id.action_show_shipping_status)
    }
}
