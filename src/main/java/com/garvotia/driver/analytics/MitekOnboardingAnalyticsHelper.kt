/*
 * Reports onboarding and sign-in steps to analytics, one method per user action. Every method
 * builds its event through the injected factory and sends it with AnalyticsHelper.sendEvent.
 * logGetStarted and logOnboardingStatus also pass a BrazeEvent id as a second argument. The class
 * is open and keeps no mutable state, so its methods can be called in any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory

/**
 * The factory is public, unlike utils, so callers and subclasses can reach the same factory that
 * builds these events.
 */
open class MitekOnboardingAnalyticsHelper(
    private val utils: AnalyticsHelper,
    val factory: MitekOnboardingAnalyticsFactory
) {

    fun logCreateProfileExistingUser() {
        utils.sendEvent(factory.buildCreateProfileExistingUserEvent())
    }

    fun logCreateProfileNewUser() {
        utils.sendEvent(factory.buildCreateProfileNewUserEvent())
    }

    fun logForgotYourPassword() {
        utils.sendEvent(factory.buildForgotYourPasswordEvent())
    }

    fun logForgotYourPasswordPasswordFilledResentCode() {
        utils.sendEvent(factory.buildForgotYourPasswordPasswordFilledResentCodeEvent())
    }

    fun logForgotYourPasswordSetNewPassword() {
        utils.sendEvent(factory.buildForgotYourPasswordSetNewPasswordEvent())
    }

    fun logGetStarted() {
        // Besides the event, this passes the fixed GetStarted id. The methods here with no
        // BrazeEvent id call the one-argument sendEvent.
        utils.sendEvent(factory.buildGetStartedEvent(), MitekOnboardingAnalyticsFactory.BrazeEvent.GetStarted.id)
    }

    fun logGetStartedShown() {
        utils.sendEvent(factory.buildGetStartedShownEvent())
    }

    /**
     * The ID verification and selfie methods use the factory's get-prefixed builders rather than
     * build-prefixed ones. The builder is called again on each log.
     */
    fun logIdVerificationAutomatic() {
        utils.sendEvent(factory.getOnboardingIdVerificationAutomaticEvent())
    }

    fun logIdVerificationManual() {
        utils.sendEvent(factory.getOnboardingIdVerificationManualEvent())
    }

    fun logLogBackIn() {
        utils.sendEvent(factory.buildLogBackInEvent())
    }

    fun logLogIn() {
        utils.sendEvent(factory.buildLogInEvent())
    }

    fun logLookingForFood() {
        utils.sendEvent(factory.buildLookingForFoodEvent())
    }

    /**
     * Matching is on the exact status string. "QUESTIONNAIRE" yields the
     * ContinueApplicationBeginQuestionnaire id, while "questionnaire" or any other value yields
     * null. In every case the status goes to the factory unchanged, and a null id is still passed
     * as the second argument.
     */
    fun logOnboardingStatus(status: String) {
        // Only some onboarding statuses have a matching Braze event
        val brazeEventID = when(status) {
            "QUESTIONNAIRE" -> MitekOnboardingAnalyticsFactory.BrazeEvent.ContinueApplicationBeginQuestionnaire.id
            "CRIMINAL_BACKGROUND_CHECK" -> MitekOnboardingAnalyticsFactory.BrazeEvent.AuthorizeBackgroundCheck.id
            "IDENTITY_VERIFICATION" -> MitekOnboardingAnalyticsFactory.BrazeEvent.VerifyID.id
            else -> null
        }
        utils.sendEvent(factory.buildOnboardingStatusEvent(status), brazeEventID)
    }

    /**
     * This sends only the factory event with no BrazeEvent id, even for the three statuses that
     * logOnboardingStatus maps to one.
     */
    fun logOnboardingStatusAction(status: String) {
        utils.sendEvent(factory.buildOnboardingStatusActionEvent(status))
    }

    fun logResendCodeVerificationCode() {
        utils.sendEvent(factory.buildResendCodeVerificationCodeEvent())
    }

    fun logRetakeIDBack() {
        utils.sendEvent(factory.buildRetakeIDBackEvent())
    }

    fun logRetakeIDFront() {
        utils.sendEvent(factory.buildRetakeIDFrontEvent())
    }

    fun logRetakePassportFront() {
        utils.sendEvent(factory.buildRetakePassportFrontEvent())
    }

    fun logRetakePhotosMitekFailure() {
        utils.sendEvent(factory.buildRetakePhotosMitekFailureEvent())
    }

    fun logRetakeProfilePicture() {
        utils.sendEvent(factory.buildRetakeProfilePictureEvent())
    }

    fun logSelfieAutomatic() {
        utils.sendEvent(factory.getOnboardingSelfieAutomaticEvent())
    }

    fun logSelfieManual() {
        utils.sendEvent(factory.getOnboardingSelfieManualEvent())
    }

    fun logSendVerificationCodePhone() {
        utils.sendEvent(factory.buildSendVerificationCodePhoneEvent())
    }

    fun logSignUpToDeliver() {
        utils.sendEvent(factory.buildSignUpToDeliverEvent())
    }

    fun logSubmitConsent() {
        utils.sendEvent(factory.buildSubmitConsentEvent())
    }

    fun logSubmitPhotos() {
        utils.sendEvent(factory.buildSubmitPhotosEvent())
    }

    fun logTakePhotoSelfie() {
        utils.sendEvent(factory.buildTakePhotoSelfieEvent())
    }

    fun logUploadID() {
        utils.sendEvent(factory.buildUploadIDEvent())
    }

    fun logUploadLicense() {
        utils.sendEvent(factory.buildUploadLicenseEvent())
    }

    fun logUploadPassport() {
        utils.sendEvent(factory.buildUploadPassportEvent())
    }

    fun logVerifyEmailResendCode() {
        utils.sendEvent(factory.buildVerifyEmailResendCodeEvent())
    }

    fun logVerifyEmailSubmit() {
        utils.sendEvent(factory.buildVerifyEmailSubmitEvent())
    }
}
