package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import com.garvotia.data.entities.Delivery

internal class OnArrivedAction(
    private val model: ShopAndPayPickupTaskDetailsModel,
    private val delivery: Delivery,
    private val deliveryId: String
) : () -> Unit {
    /**
     * Both arrival analytics events are logged right away. Navigation waits for the asynchronous
     * preference read.
     */
    override fun invoke() {
        model.deliveryFunnelAnalyticsHelper.logArrivedAtPickUpSuccess(
            model.context,
            delivery.offerId,
            deliveryId,
            delivery.pickup.name,
            1
        )
        model.deliveryCompletionRateEventHelper.logArrivedAtPickup(
            model.context,
            mutableSetOf(deliveryId)
        )
        // An empty stored preference means the start-shopping interstitial has not been shown yet
        model.startShoppingPreference.getAsync("") { preference ->
            val action =
                if (preference.isEmpty()) {
                    ShopAndPayPickupTaskDetailsStates.NavAction.START_SHOPPING_INTERSTITIAL
                } else {
                    ShopAndPayPickupTaskDetailsStates.NavAction.SHOPPING_LIST
                }
            // Dispatched from the callback, so navigation happens only after the preference has
            // been read.
            model.dispatchNavAction(action)
        }
    }
}
