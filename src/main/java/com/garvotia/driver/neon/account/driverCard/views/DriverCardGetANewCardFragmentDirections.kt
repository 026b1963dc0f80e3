package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

/**
 * These ids are the ones DriverCardGetANewCardFragment.onNav navigates to.
 */
class DriverCardGetANewCardFragmentDirections private constructor() {
  companion object {
    fun actionShowDriverCardNewCardRequested(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_new_card_requested)
    fun actionShowDriverCardVerifyAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_show_driver_card_verify_address)
  }
}
