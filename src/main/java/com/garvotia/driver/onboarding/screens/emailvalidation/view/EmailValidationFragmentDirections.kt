/*
 * Builds argument-free NavDirections for this screen's actions: login, return to the welcome
 * screen, and showing a successful email validation.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class EmailValidationFragmentDirections private constructor() {
  companion object {
    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    /**
     * Each call creates a new ActionOnlyNavDirections carrying only the action id.
     */
    fun actionReturnToWelcomeScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)

    fun actionShowSuccessfulEmailValidation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_successful_email_validation)
  }
}
