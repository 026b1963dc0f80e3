package com.garvotia.driver.onboarding.screens.phonevalidation.model

/**
 * Sets only the stage; navigation, portal launch and phone number stay null.
 */
internal suspend fun PhoneValidationModel.handleVerifyCodeNetworkError() {
    dispatchStates(
        PhoneValidationState(stage = PhoneValidationStage.CHECKING_PHONE_NUMBER_CODE_NETWORK_ERROR)
    )
}
