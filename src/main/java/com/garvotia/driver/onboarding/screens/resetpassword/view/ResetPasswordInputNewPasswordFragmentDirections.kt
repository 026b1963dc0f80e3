/*
 * Provides the navigation actions out of the new-password screen, each a NavDirections holding
 * only an action ID and no arguments.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class ResetPasswordInputNewPasswordFragmentDirections private constructor() {
    companion object {
        fun actionAutoLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_auto_login)

        fun actionReturnToWelcomeScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
    }
}
