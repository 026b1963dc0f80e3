/*
 * Navigation directions leaving this screen. The private constructor leaves only the companion
 * factories, which wrap the privacy-policy, retake-photos and return-to-welcome action ids as
 * NavDirections.
 */
package com.garvotia.driver.onboarding.screens.idverification.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class IdentityVerificationFragmentDirections private constructor() {
    data class ActionPrivacyPolicy(
        val screenTitle: Int = R.string.privacy_policy
    ) : NavDirections {
        override val actionId = R.id.action_privacy_policy

        /**
         * Built fresh on each read; the title resource id travels under the screen_title key and
         * defaults to R.string.privacy_policy.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("screen_title", this.screenTitle)
                return result
            }
    }

    companion object {
        fun actionPrivacyPolicy(screenTitle: Int = R.string.privacy_policy): NavDirections =
                ActionPrivacyPolicy(screenTitle)

        fun actionRetakePhotos(): NavDirections =
                ActionOnlyNavDirections(R.id.action_retake_photos)

        fun actionReturnToWelcomeScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)
    }
}
