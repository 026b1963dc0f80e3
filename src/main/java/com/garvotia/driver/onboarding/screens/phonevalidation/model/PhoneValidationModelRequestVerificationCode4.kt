package com.garvotia.driver.onboarding.screens.phonevalidation.model

private suspend fun PhoneValidationModel.requestVerificationCode4() {
    // Network failure while checking the phone number; no navigation is attached.
    dispatchStates(PhoneValidationState(stage = PhoneValidationStage.CHECKING_PHONE_NUMBER_NETWORK_ERROR))
}
