/*
 * Builds the Navigation component directions for each action that leads away from the login
 * screen. Actions that take no arguments come from companion factories that wrap only an action id
 * in ActionOnlyNavDirections. The three actions that take a screen title are data classes, and
 * each one builds a new Bundle every time its arguments are read. The private constructor leaves
 * the companion functions as the only entry point.
 */
package com.garvotia.driver.onboarding.screens.login.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class LoginFragmentDirections private constructor() {

  /**
   * Being a data class, two instances with the same title are equal, and copy() can change only
   * the title.
   */
  data class ActionPrivacyPolicy(
      val screenTitle: Int = R.string.privacy_policy
  ) : NavDirections {
    override val actionId: Int = R.id.action_privacy_policy

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is a string resource id, not text, so the destination must resolve it; the
        // "screen_title" key must match the name the destination reads.
        result.putInt("screen_title", this.screenTitle)
        return result
      }
  }

  data class ActionSignInHelp(
      val screenTitle: Int = R.string.empty_string
  ) : NavDirections {
    override val actionId: Int = R.id.action_sign_in_help

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("screen_title", this.screenTitle)
        return result
      }
  }

  data class ActionTermsOfUse(
      val screenTitle: Int = R.string.terms_of_use
  ) : NavDirections {
    override val actionId: Int = R.id.action_terms_of_use

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    fun actionReadyToDrive(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ready_to_drive)

    fun actionResetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reset_password)

    fun actionSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_signup)

    fun actionValidateEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_validate_email)

    fun actionValidatePhoneNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_validate_phone_number)

    fun actionReturnToWelcomeScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)

    fun actionShowSuccessfulPhoneValidation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_successful_phone_validation)

    fun actionEmailAddressEntry(): NavDirections =
        ActionOnlyNavDirections(R.id.action_email_address_entry)

    /**
     * These defaults repeat the data class defaults, so a call with no argument gives the same
     * title as building the class directly.
     */
    fun actionPrivacyPolicy(screenTitle: Int = R.string.privacy_policy): NavDirections =
        ActionPrivacyPolicy(screenTitle)

    fun actionSignInHelp(screenTitle: Int = R.string.empty_string): NavDirections =
        ActionSignInHelp(screenTitle)

    fun actionTermsOfUse(screenTitle: Int = R.string.terms_of_use): NavDirections =
        ActionTermsOfUse(screenTitle)
  }
}
