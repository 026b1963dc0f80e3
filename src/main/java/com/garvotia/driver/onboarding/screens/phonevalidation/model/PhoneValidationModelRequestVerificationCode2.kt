package com.garvotia.driver.onboarding.screens.phonevalidation.model

private suspend fun PhoneValidationModel.requestVerificationCode2() {
    // Phone number already in use; this state carries no navigation action.
    dispatchStates(PhoneValidationState(stage = PhoneValidationStage.PHONE_NUMBER_ALREADY_IN_USE))
}
