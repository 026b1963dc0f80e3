package com.garvotia.driver.onboarding.screens.phonevalidation.model

/**
 * Emits one SET_PHONE_NUMBER state that carries the given cached number.
 */
suspend fun setCachedPhoneNumber(model: PhoneValidationModel, cachedPhoneNumber: String) {
    model.dispatchStates(PhoneValidationState(stage = PhoneValidationStage.SET_PHONE_NUMBER,
            cachedPhoneNumber = cachedPhoneNumber))
}
