/*
 * Supplies factory functions that wrap navigation action ids in argument-free
 * ActionOnlyNavDirections, ready to pass to a NavController navigate call.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor leaves the companion functions as the only entry point, since no
 * instance is ever needed.
 */
class RetakePhotosFragmentDirections private constructor() {
    companion object {
        fun actionLogin(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_login)
        }

        fun actionRetakePhotosFailure(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_retake_photos_failure)
        }

        fun actionRetakePhotosManualReview(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_retake_photos_manual_review)
        }

        fun actionReturnToWelcomeScreen(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
        }
    }
}
