/*
 * Passes the model a new state set to the create-applicant network error stage.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.model

suspend fun dispatchCreateApplicantNetworkError(model: PhoneValidationModel) {
    model.dispatchStates(PhoneValidationState(stage = PhoneValidationStage.CREATE_APPLICANT_NETWORK_ERROR))
}
