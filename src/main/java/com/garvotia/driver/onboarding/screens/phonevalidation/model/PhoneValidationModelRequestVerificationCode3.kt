package com.garvotia.driver.onboarding.screens.phonevalidation.model

private suspend fun PhoneValidationModel.requestVerificationCode3() {
    // Duplicate-number check error, kept separate from the network error state.
    dispatchStates(PhoneValidationState(stage = PhoneValidationStage.CHECKING_DUPLICATE_PHONE_NUMBER_ERROR))
}
