/*
 * Wraps the manage-driver-card action id in a NavDirections that takes no arguments; the private
 * constructor leaves the companion factory as the only way to get one.
 */
package com.garvotia.driver.driver.card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class DriverCardActivationReminderFragmentDirections private constructor() {
    companion object {
        fun actionManageDriverCard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_manage_driver_card)
    }
}
