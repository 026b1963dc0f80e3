package com.garvotia.driver.onboarding.screens.phonevalidation.model

suspend fun logApplicantCreatedFirst(model: PhoneValidationModel) {
    // Same call as logApplicantCreatedSecond. Logs analytics only and dispatches no state.
    model.onboardingAppsflyerAnalyticsHelper.logApplicantCreated()
}
