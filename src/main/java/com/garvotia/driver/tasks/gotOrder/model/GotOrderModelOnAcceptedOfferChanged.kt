package com.garvotia.driver.tasks.gotOrder.model

import com.garvotia.data.models.AcceptedOffer
import com.garvotia.driver.helpers.hasArrivedAtPickup
import com.garvotia.driver.helpers.hasGotOrder

internal suspend fun GotOrderModel.handleAcceptedOffer(acceptedOffer: AcceptedOffer) {
    if (acceptedOffer.tasks.isNotEmpty()) {
        // Null when no task has this deliveryId, which leads to the look-up error below.
        delivery =
            acceptedOffer.tasks.firstOrNull { task -> task.deliveryId == this@handleAcceptedOffer.deliveryId.orEmpty() }
                ?.delivery

        delivery?.let { delivery ->
            @Suppress("deprecation")
            setBundled(acceptedOffer.numberOfOrders(delivery) > 1)

            // Only update placeOrderFlowCompleted if we don't already have a truthy value
            placeOrderFlowCompleted =
                if (!placeOrderFlowCompleted) (delivery.uncontractedOrderPlacedTime ?: 0) > 0L else true

            // First launch at pickup, OTT, order not yet got: start checkout instead of
            // dispatching.
            if (isFirstLaunch && delivery.hasArrivedAtPickup() && !delivery.hasGotOrder() && delivery.isOtt) {
                initCheckoutSession(delivery)
            } else if (!lastState.uiState.swipeSuccess) {
                dispatchCurrentState(delivery)
            }
        } ?: dispatchStates(getNavState(NavAction.LOOK_UP_ERROR))
    } else {
        dispatchStates(getNavState(NavAction.LOOK_UP_ERROR))
    }
}
