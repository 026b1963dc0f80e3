/*
 * Builds navigation directions without arguments for three action ids used around the phone
 * validation code screen.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

/**
 * The private constructor leaves the companion factories as the only entry points, and each one
 * wraps a single action id in ActionOnlyNavDirections.
 */
class PhoneValidationCodeFragmentDirections private constructor() {
    companion object {
        fun actionBackToPhoneValidation(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_phone_validation)

        fun actionShowSuccessfulPhoneValidation(): NavDirections = ActionOnlyNavDirections(R.id.action_show_successful_phone_validation)

        fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)
    }
}
