/*
 * Defines the single argument-free navigation action from code entry to new-password entry; the
 * private constructor leaves only the companion factory.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class ResetPasswordInputCodeFragmentDirections private constructor() {
  companion object {
    public fun actionMoveToInputNewPassword(): NavDirections =
      ActionOnlyNavDirections(R.id.action_move_to_input_new_password)
  }
}
