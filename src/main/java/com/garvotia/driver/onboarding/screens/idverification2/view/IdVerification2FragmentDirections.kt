/*
 * Provides the navigation directions for this screen's single action, which returns to the welcome
 * screen with no arguments.
 */
package com.garvotia.driver.onboarding.screens.idverification2.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class IdVerification2FragmentDirections private constructor() {
    companion object {
        fun actionReturnToWelcomeScreen(): NavDirections = ActionOnlyNavDirections(
            R.id.action_return_to_welcome_screen
        )
    }
}
