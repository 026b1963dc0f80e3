/*
 * Supplies argument-free navigation directions for the successful phone validation screen: one to
 * login and one back to the welcome screen; the class cannot be instantiated.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SuccessfulPhoneValidationFragmentDirections private constructor() {
  companion object {
    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    fun actionReturnToWelcomeScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
  }
}
