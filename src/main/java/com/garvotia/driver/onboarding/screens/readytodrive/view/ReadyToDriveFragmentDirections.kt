/*
 * Builds navigation directions for this screen. actionLogin returns an argument-free NavDirections
 * for the action_login action, and the private constructor allows no instances.
 */
package com.garvotia.driver.onboarding.screens.readytodrive.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class ReadyToDriveFragmentDirections private constructor() {
    companion object {
        fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)
    }
}
