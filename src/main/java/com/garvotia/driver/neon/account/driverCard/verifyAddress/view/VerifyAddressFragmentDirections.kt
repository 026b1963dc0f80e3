/*
 * Provides static factories for the two navigation actions leaving the verify-address screen, each
 * carrying only its action id; the private constructor prevents instances.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class VerifyAddressFragmentDirections private constructor() {
  companion object {
    fun actionShowEditAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_show_edit_address)

    fun actionShowUpdateAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_show_update_address)
  }
}
