package com.garvotia.driver.onboarding.screens.deliveryregion.model

internal class FetchActiveFunnelsDetailsNetworkError(private val outer: FetchActiveFunnelsDetailsContext) {
    fun run() {
        // Network-specific stage, distinct from the generic ERROR stage.
        outer.model.dispatchStates(DeliveryRegionState(DeliveryRegionStage.GET_FUNNELS_NETWORK_ERROR))
    }
}
