package com.garvotia.driver.onboarding.screens.deliveryregion.model

internal class CreateApplicantV1Error6(private val outer: CreateApplicantV1Context) {
    fun run() {
        // Generic ERROR stage, with no message or navigation payload.
        outer.model.dispatchStates(DeliveryRegionState(DeliveryRegionStage.ERROR))
    }
}
