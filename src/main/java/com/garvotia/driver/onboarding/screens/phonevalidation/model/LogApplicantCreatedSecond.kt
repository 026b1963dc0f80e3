package com.garvotia.driver.onboarding.screens.phonevalidation.model

suspend fun logApplicantCreatedSecond(model: PhoneValidationModel) {
    // Same call as logApplicantCreatedFirst. Logs analytics only and dispatches no state.
    model.onboardingAppsflyerAnalyticsHelper.logApplicantCreated()
}
