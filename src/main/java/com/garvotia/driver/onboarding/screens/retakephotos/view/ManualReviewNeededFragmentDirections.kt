/*
 * Navigation directions for the manual-review screen; the private constructor leaves the companion
 * factory as the only way in.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class ManualReviewNeededFragmentDirections private constructor() {
    companion object {
        fun actionReturnToWelcomeScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
    }
}
