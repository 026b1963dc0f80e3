/*
 * Builds argument-free navigation directions for the two actions that leave the phone validation
 * screen: going to login and going to code validation.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class PhoneValidationFragmentDirections private constructor() {
  companion object {
    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    fun actionValidatePhoneNumberCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_validate_phone_number_code)
  }
}
