package com.garvotia.driver.onboarding.screens.phonevalidation.model

private suspend fun PhoneValidationModel.requestVerificationCode8() {
    // Network failure while sending the code; other state fields keep their defaults.
    dispatchStates(PhoneValidationState(stage = PhoneValidationStage.SENDING_VERIFICATION_CODE_NETWORK_ERROR))
}
