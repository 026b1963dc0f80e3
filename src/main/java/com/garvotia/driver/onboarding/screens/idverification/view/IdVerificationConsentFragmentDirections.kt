/*
 * Builds the NavDirections for the actions leaving the consent screen, through factory methods on
 * a companion of a class that cannot be instantiated. Only the privacy-policy action carries an
 * argument; the other four wrap just an action id.
 */
package com.garvotia.driver.onboarding.screens.idverification.view

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class IdVerificationConsentFragmentDirections private constructor() {
  companion object {
    /**
     * @param screenTitle string resource for screen title
     */
    fun actionPrivacyPolicy(@StringRes screenTitle: Int = R.string.privacy_policy): NavDirections =
        ActionPrivacyPolicy(screenTitle)

    fun actionBeginIdentityVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_begin_identity_verification)

    fun actionBeginSelfieVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_begin_selfie_verification)

    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    fun actionReturnToWelcomeScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
  }

  /**
   * Each read of arguments builds a fresh Bundle holding screenTitle under "screen_title".
   * Example: the default puts R.string.privacy_policy there.
   */
  data class ActionPrivacyPolicy(
    @StringRes
    val screenTitle: Int = R.string.privacy_policy
  ) : NavDirections {
    override val actionId: Int = R.id.action_privacy_policy

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("screen_title", this.screenTitle)
        return result
      }
  }
}
