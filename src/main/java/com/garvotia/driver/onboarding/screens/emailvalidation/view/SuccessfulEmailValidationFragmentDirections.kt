/*
 * Builds argument-free NavDirections for the two actions that leave the email success screen. The
 * private constructor means callers use only the companion factory functions.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SuccessfulEmailValidationFragmentDirections private constructor() {

    companion object {
        fun actionValidatePhoneNumber(): NavDirections =
            ActionOnlyNavDirections(R.id.action_validate_phone_number)

        fun actionReturnToWelcomeScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
    }
}
