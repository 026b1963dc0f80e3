/*
 * Builds argument-free NavDirections for the login and sign-up actions; the private constructor
 * leaves only the companion factories usable.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class EmailAddressEntryFragmentDirections private constructor() {
  companion object {
    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    fun actionSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_signup)
  }
}
