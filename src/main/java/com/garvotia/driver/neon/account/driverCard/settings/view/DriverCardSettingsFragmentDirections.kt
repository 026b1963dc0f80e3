/*
 * Provides factory methods that wrap this screen's navigation action ids in NavDirections with no
 * arguments.
 */
package com.garvotia.driver.neon.account.driverCard.settings.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor leaves the companion object as the only way to use these factories.
 */
class DriverCardSettingsFragmentDirections private constructor() {
    companion object {
        fun actionShowDriverCardGetANewCard(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_get_a_new_card)

        fun actionShowShippingStatus(): NavDirections = ActionOnlyNavDirections(R.id.action_show_shipping_status)

        fun actionShowDriverCardActivation(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_activation)

        fun actionNoPhysicalCardNeeded(): NavDirections = ActionOnlyNavDirections(R.id.action_no_physical_card_needed)
    }
}
