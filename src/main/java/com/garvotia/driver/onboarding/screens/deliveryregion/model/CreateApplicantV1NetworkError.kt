package com.garvotia.driver.onboarding.screens.deliveryregion.model

internal class CreateApplicantV1NetworkError(private val outer: CreateApplicantV1Context) {
    fun run() {
        // Network-specific stage, kept separate from the generic ERROR stage.
        outer.model.dispatchStates(DeliveryRegionState(DeliveryRegionStage.CREATE_APPLICANT_NETWORK_ERROR))
    }
}
