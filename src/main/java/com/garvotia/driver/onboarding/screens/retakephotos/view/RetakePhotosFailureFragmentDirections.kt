/*
 * Navigation directions from the failure screen, either retaking all photos or returning to
 * welcome, each an argument-free action; the private constructor blocks instantiation.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class RetakePhotosFailureFragmentDirections private constructor() {
    companion object {
        fun actionRetakeAllPhotos(): NavDirections =
            ActionOnlyNavDirections(R.id.action_retake_all_photos)

        fun actionReturnToWelcomeScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
    }
}
