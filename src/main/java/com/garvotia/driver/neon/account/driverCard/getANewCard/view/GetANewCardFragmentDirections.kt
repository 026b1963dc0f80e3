/*
 * Factories for the two argument-free navigation actions that leave the new-card screen, each
 * wrapping a fixed action id in ActionOnlyNavDirections. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class GetANewCardFragmentDirections private constructor() {
    companion object {
        fun actionShowDriverCardNewCardRequested(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_show_driver_card_new_card_requested)
        }

        fun actionShowDriverCardVerifyAddress(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_show_driver_card_verify_address)
        }
    }
}
