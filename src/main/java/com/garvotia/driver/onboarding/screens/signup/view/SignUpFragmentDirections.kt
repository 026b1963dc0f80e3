/*
 * Supplies argument-free navigation actions for the sign-up screen. Each factory wraps one
 * navigation-graph action id in an ActionOnlyNavDirections for a NavController to follow.
 */
package com.garvotia.driver.onboarding.screens.signup.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion functions.
 */
class SignUpFragmentDirections private constructor() {
  companion object {
    fun actionChangeEmailAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_change_email_address)

    fun actionExistingAccountLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_existing_account_login)

    fun actionReturnToWelcomeScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)

    fun actionValidateEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_validate_email)
  }
}
