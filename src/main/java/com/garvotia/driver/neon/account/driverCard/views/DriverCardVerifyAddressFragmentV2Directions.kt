/*
 * Exposes the verify-address screen's one navigation action: an argument-free NavDirections
 * holding the update-address action id.
 */
package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class DriverCardVerifyAddressFragmentV2Directions private constructor() {
  public companion object {
    public fun actionShowUpdateAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_update_address)
  }
}
