package com.garvotia.driver.onboarding.screens.deliveryregion.model

import com.garvotia.api.error.NetworkCallException

internal class FetchActiveFunnelsDetailsError(
    private val outer: FetchActiveFunnelsDetailsContext,
    private val ex: NetworkCallException
) {
    fun run() {
        // Unlike the other ERROR dispatches here, this one forwards the exception message as
        // networkError.
        outer.model.dispatchStates(
            DeliveryRegionState(
                DeliveryRegionStage.ERROR,
                networkError = ex.message
            )
        )
    }
}
