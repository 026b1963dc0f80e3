/*
 * Builds the analytics event maps for onboarding: login, password reset, profile creation, email
 * and phone verification, consent, ID and selfie capture, and status reporting. Every method
 * starts the shared helper's event builder with one EventAction id and calls build(). Only the two
 * status methods add a dimension, a Message carrying the caller's status text. Nothing is sent
 * here, and callers pass the returned map on. The second enum holds event names that no builder in
 * this class uses.
 */
package com.garvotia.driver.analytics.onboarding

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Unlike the other factories, utils is a public property, so callers can reach the same helper
 * through this factory.
 */
class MitekOnboardingAnalyticsFactory(val utils: AnalyticsHelper) {

    fun buildCreateProfileExistingUserEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.CreateProfileExistingUser.id).build()

    fun buildCreateProfileNewUserEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.CreateProfileNewUser.id).build()

    /**
     * Password reset is logged in three separate actions: this entry event, the resent-code event
     * and the set-new-password event.
     */
    fun buildForgotYourPasswordEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ForgotYourPassword.id).build()

    fun buildForgotYourPasswordPasswordFilledResentCodeEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ForgotYourPasswordPasswordFilledResentCode.id).build()

    fun buildForgotYourPasswordSetNewPasswordEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ForgotYourPasswordSetNewPassword.id).build()

    fun buildGetStartedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.GetStarted.id).build()

    fun buildGetStartedShownEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.GetStartedShown.id).build()

    fun buildLogBackInEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LogBackIn.id).build()

    fun buildLogInEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LogIn.id).build()

    fun buildLookingForFoodEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LookingForFood.id).build()

    /**
     * Adds the same Message dimension as buildOnboardingStatusEvent but under the
     * "onboarding_status_action" id, so the two are reported as different events even when given
     * the same status.
     */
    fun buildOnboardingStatusActionEvent(status: String): Map<String, String> =
        utils.eventBuilder(EventAction.OnboardingStatusAction.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, status)
                .build()

    /**
     * The status string is sent unchanged, and an empty string produces an empty Message value.
     */
    fun buildOnboardingStatusEvent(status: String): Map<String, String> =
        utils.eventBuilder(EventAction.OnboardingStatus.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, status)
                .build()

    fun buildResendCodeVerificationCodeEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ResendCodeVerificationCode.id).build()

    /**
     * The retake builders each report one capture (ID back, ID front, passport front, profile
     * picture) under its own action id. buildRetakePhotosMitekFailureEvent is the only retake
     * event with a lowercase id.
     */
    fun buildRetakeIDBackEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.RetakeIDBack.id).build()

    fun buildRetakeIDFrontEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.RetakeIDFront.id).build()

    fun buildRetakePassportFrontEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.RetakePassportFront.id).build()

    fun buildRetakePhotosMitekFailureEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.RetakePhotosMitekFailure.id)
                .build()

    fun buildRetakeProfilePictureEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.RetakeProfilePicture.id).build()

    fun buildSendVerificationCodePhoneEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SendVerificationCodePhone.id).build()

    fun buildSignUpToDeliverEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SignUpToDeliver.id).build()

    fun buildSubmitConsentEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SubmitConsent.id).build()

    fun buildSubmitPhotosEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SubmitPhotos.id).build()

    fun buildTakePhotoSelfieEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.TakePhotoSelfie.id).build()

    fun buildUploadIDEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.UploadID.id).build()

    fun buildUploadLicenseEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.UploadLicense.id).build()

    fun buildUploadPassportEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.UploadPassport.id).build()

    fun buildVerifyEmailResendCodeEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.VerifyEmailResendCode.id).build()

    fun buildVerifyEmailSubmitEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.VerifyEmailSubmit.id).build()

    /**
     * These get-prefixed builders follow the same pattern as the build-prefixed ones. Their ids
     * split ID verification and selfie into manual and automatic variants.
     */
    fun getOnboardingIdVerificationAutomaticEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.OnboardingIdVerificationAutomatic.id).build()

    fun getOnboardingIdVerificationManualEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.OnboardingIdVerificationManual.id).build()

    fun getOnboardingSelfieAutomaticEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.OnboardingSelfieAutomatic.id).build()

    fun getOnboardingSelfieManualEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.OnboardingSelfieManual.id).build()

    /**
     * Ids are sent exactly as written and are case-sensitive. Some start with a capital letter,
     * such as "Submit_consent" and "Upload_ID", while others are all lowercase, so queries must
     * match each one exactly.
     */
    enum class EventAction(val id: String) {
        LogBackIn("log_back_in"),
        SignUpToDeliver("sign_up_to_deliver"),
        LookingForFood("looking_for_food"),
        LogIn("log_in"),
        ForgotYourPassword("forgot_your_password"),
        ForgotYourPasswordPasswordFilledResentCode("forgot_your_password_password_filled_resent_code"),
        ForgotYourPasswordSetNewPassword("forgot_your_password_set_new_password"),
        CreateProfileNewUser("create_profile_new_user"),
        CreateProfileExistingUser("create_profile_existing_user"),
        VerifyEmailSubmit("verify_email_submit"),
        VerifyEmailResendCode("verify_email_resend_code"),
        SendVerificationCodePhone("send_verification_code_phone"),
        ResendCodeVerificationCode("resend_code_verification_code"),
        SubmitConsent("Submit_consent"),
        UploadID("Upload_ID"),
        UploadLicense("Upload_license"),
        UploadPassport("Upload_passport"),
        TakePhotoSelfie("Take_photo_selfie"),
        RetakePassportFront("Retake_Passport_front"),
        RetakeIDFront("Retake_ID_front"),
        RetakeIDBack("Retake_ID_back"),
        RetakeProfilePicture("Retake_profile_picture"),
        SubmitPhotos("Submit_photos"),
        RetakePhotosMitekFailure("retake_photos_mitek_failure"),
        GetStarted("Get_started"),
        GetStartedShown("Get_started_shown"),
        OnboardingStatus("onboarding_status"),
        OnboardingStatusAction("onboarding_status_action"),
        OnboardingIdVerificationManual("onboarding_id_verification_manual"),
        OnboardingSelfieManual("onboarding_selfie_manual"),
        OnboardingIdVerificationAutomatic("onboarding_id_verification_automatic"),
        OnboardingSelfieAutomatic("onboarding_selfie_automatic")
    }

    /**
     * This set is separate from EventAction. Its GetStarted has the same "Get_started" id as
     * EventAction.GetStarted, so both resolve to the same event name.
     */
    enum class BrazeEvent(val id: String) {
        ContinueApplicationBeginQuestionnaire("Continue_Application_Begin_Questionnaire"),
        VerifyID("Verify_ID"),
        AuthorizeBackgroundCheck("authorize_background_check"),
        GetStarted("Get_started")
    }
}
