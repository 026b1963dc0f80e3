package com.garvotia.driver.onboarding.screens.phonevalidation.model

import com.garvotia.common.exceptions.onboarding.CreateApplicantV2Exception
import com.garvotia.data.entities.OnboardingApplicant

suspend fun recordMissingApplicantData(model: PhoneValidationModel, existingOnboardingApplicant: OnboardingApplicant?) {
    // A null applicant shows as "null" in the message. The exception is recorded before the ERROR
    // state is emitted.
    model.degradedPerformanceUtil.recordException(CreateApplicantV2Exception(Exception("Unable to create applicant because not all data is found! Detected: $existingOnboardingApplicant")))
    model.dispatchStates(PhoneValidationState(stage = PhoneValidationStage.ERROR))
}
