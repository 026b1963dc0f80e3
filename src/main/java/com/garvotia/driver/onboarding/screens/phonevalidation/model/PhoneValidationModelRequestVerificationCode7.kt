package com.garvotia.driver.onboarding.screens.phonevalidation.model

private suspend fun PhoneValidationModel.requestVerificationCode7() {
    // Sending the code failed, kept distinct from the network error state.
    dispatchStates(PhoneValidationState(stage = PhoneValidationStage.VERIFICATION_CODE_SENDING_ERROR))
}
