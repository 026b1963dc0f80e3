/*
 * Builds NavDirections without arguments for the three navigation actions that leave this screen,
 * each wrapping only its action id; the private constructor leaves the companion functions as the
 * only entry.
 */
package com.garvotia.driver.onboarding.screens.deliveryregion.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class DeliveryRegionSelectionFragmentDirections private constructor() {
  companion object {
    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    fun actionReturnToWelcomeScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)

    fun navigationShowDriverStatus(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_show_driver_status)
  }
}
