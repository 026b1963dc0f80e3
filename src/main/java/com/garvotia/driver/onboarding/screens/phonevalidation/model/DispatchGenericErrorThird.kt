/*
 * Also dispatches a freshly built state with the generic ERROR stage.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.model

suspend fun dispatchGenericErrorThird(model: PhoneValidationModel) {
    model.dispatchStates(PhoneValidationState(stage = PhoneValidationStage.ERROR))
}
