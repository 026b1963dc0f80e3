/*
 * Builds the navigation directions for leaving the verify-address screen; its one action opens
 * update-address and takes no arguments.
 */
package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class DriverCardVerifyAddressFragmentDirections private constructor() {
  companion object {
    fun actionShowUpdateAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_update_address)
  }
}
