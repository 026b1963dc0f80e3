/*
 * Defines the single argument-free navigation action from e-mail entry to code entry; instances
 * cannot be created.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class ResetPasswordInputEmailFragmentDirections private constructor() {
  companion object {
    public fun actionMoveToInputCode(): NavDirections =
      ActionOnlyNavDirections(R.id.action_move_to_input_code)
  }
}
