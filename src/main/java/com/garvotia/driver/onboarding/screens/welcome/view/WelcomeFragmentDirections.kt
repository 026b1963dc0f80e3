/*
 * Gives the welcome screen's navigation-graph actions as argument-free NavDirections factories,
 * each wrapping one action id in ActionOnlyNavDirections. The private constructor leaves only the
 * companion functions for callers.
 */
package com.garvotia.driver.onboarding.screens.welcome.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    /**
     * action_email_address_entry and action_login are the same ids that WelcomeFragment passes
     * straight to safelyNavigateTo.
     */
    fun actionEmailAddressEntry(): NavDirections = ActionOnlyNavDirections(R.id.action_email_address_entry)

    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    fun actionReturnToWelcomeScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)

    fun actionShowIdVerificationFlow2(): NavDirections = ActionOnlyNavDirections(R.id.action_show_id_verification_flow_2)

    fun actionShowSuccessfulPhoneValidation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_successful_phone_validation)

    fun actionSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_signup)

    fun actionValidateEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_validate_email)

    fun actionValidatePhoneNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_validate_phone_number)
  }
}
