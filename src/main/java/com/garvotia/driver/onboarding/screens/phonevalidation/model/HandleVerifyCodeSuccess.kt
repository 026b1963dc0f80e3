package com.garvotia.driver.onboarding.screens.phonevalidation.model

internal suspend fun PhoneValidationModel.handleVerifyCodeSuccess() {
    // Saved before SUCCESS is dispatched; if saving throws, SUCCESS is never dispatched.
    onboardingService.saveOnboardingApplicantData(
        phoneNumber = PhoneValidationModel.cachedPhoneNumber,
        isPhoneVerified = true
    )
    dispatchStates(PhoneValidationState(stage = PhoneValidationStage.SUCCESS))
}
