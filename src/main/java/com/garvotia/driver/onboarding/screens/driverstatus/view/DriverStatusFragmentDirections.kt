/*
 * Produces the navigation actions that the driver status screen can trigger, each as a
 * NavDirections that pairs an action id with its arguments. Six companion factories return
 * argument-free ActionOnlyNavDirections wrappers. Five return one of the nested data classes, and
 * each of those carries a string resource id for the destination's screen title. These classes
 * build their arguments Bundle on demand, storing that id under "screen_title". The Bundle is
 * created fresh on every read, and nothing is cached between calls.
 */
package com.garvotia.driver.onboarding.screens.driverstatus.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor means the class is never instantiated; callers reach everything through
 * the nested classes or the companion.
 */
class DriverStatusFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same screenTitle compare equal, so repeated
     * navigation requests with the same title are indistinguishable.
     */
    data class ActionTermsOfUse(val screenTitle: Int = R.string.terms_of_use) : NavDirections {
        override val actionId: Int get() = R.id.action_terms_of_use

        /**
         * A new Bundle is built on each access, so changes a receiver makes to it never flow back
         * into this object.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("screen_title", this.screenTitle)
            return result
        }
    }

    data class ActionPrivacyPolicy(val screenTitle: Int = R.string.privacy_policy) : NavDirections {
        override val actionId: Int get() = R.id.action_privacy_policy

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("screen_title", this.screenTitle)
            return result
        }
    }

    data class ActionDriverFaq(val screenTitle: Int = R.string.faq) : NavDirections {
        override val actionId: Int get() = R.id.action_driver_faq

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("screen_title", this.screenTitle)
            return result
        }
    }

    data class ActionContactUs(val screenTitle: Int = R.string.driver_status_contact_us) : NavDirections {
        override val actionId: Int get() = R.id.action_contact_us

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("screen_title", this.screenTitle)
            return result
        }
    }

    /**
     * Only the title travels with this action; no URL or other value is put in its Bundle.
     */
    data class ActionOpenUrl(val screenTitle: Int = R.string.driver_status_topbar_title) : NavDirections {
        override val actionId: Int get() = R.id.action_open_url

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("screen_title", this.screenTitle)
            return result
        }
    }

    companion object {
        /**
         * These actions carry no arguments, so the destination receives an empty argument set.
         */
        fun actionReadyToDrive(): NavDirections = ActionOnlyNavDirections(R.id.action_ready_to_drive)

        fun actionReturnToWelcomeScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_return_to_welcome_screen)

        fun actionRetakePhotosLoading(): NavDirections = ActionOnlyNavDirections(R.id.action_retake_photos_loading)

        fun actionRetakePhotosFailure(): NavDirections = ActionOnlyNavDirections(R.id.action_retake_photos_failure)

        fun actionIdVerificationConsent(): NavDirections = ActionOnlyNavDirections(R.id.action_id_verification_consent)

        fun actionBeginIdentityVerification(): NavDirections = ActionOnlyNavDirections(R.id.action_begin_identity_verification)

        /**
         * The defaults repeat those of the matching data class, so calling with no argument gives
         * the same title as the constructor default.
         */
        fun actionOpenUrl(screenTitle: Int = R.string.driver_status_topbar_title): NavDirections = ActionOpenUrl(screenTitle)

        fun actionTermsOfUse(screenTitle: Int = R.string.terms_of_use): NavDirections = ActionTermsOfUse(screenTitle)

        fun actionPrivacyPolicy(screenTitle: Int = R.string.privacy_policy): NavDirections = ActionPrivacyPolicy(screenTitle)

        fun actionDriverFaq(screenTitle: Int = R.string.faq): NavDirections = ActionDriverFaq(screenTitle)

        fun actionContactUs(screenTitle: Int = R.string.driver_status_contact_us): NavDirections = ActionContactUs(screenTitle)
    }
}
