/*
 * Provides argument-free directions for the two screens reached from the get-a-new-card fragment.
 * Each is an ActionOnlyNavDirections that holds only a generated action id.
 */
package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class DriverCardGetANewCardFragmentV2Directions private constructor() {
    companion object {
        fun actionShowDriverCardNewCardRequested(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_new_card_requested)
        fun actionShowDriverCardVerifyAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_verify_address)
    }
}
