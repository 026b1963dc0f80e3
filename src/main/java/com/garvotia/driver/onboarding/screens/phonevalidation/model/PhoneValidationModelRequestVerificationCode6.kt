package com.garvotia.driver.onboarding.screens.phonevalidation.model

private suspend fun PhoneValidationModel.requestVerificationCode6() {
    // Code sent; every other state field keeps its constructor default.
    dispatchStates(PhoneValidationState(stage = PhoneValidationStage.VERIFICATION_CODE_SENT))
}
