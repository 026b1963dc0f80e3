package com.garvotia.driver.tasks.pickupTaskDetails.model

import com.garvotia.data.entities.Delivery
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.mvi.model.MviMessage

private class PickupTaskDetailsModelOnAcceptedOfferChanged3(
    private val model: PickupTaskDetailsModel,
    private val firstDelivery: Delivery,
    private val offer: AcceptedOffer
) {
    suspend fun run(): Unit = with(model) {
        // Tutorial data is built only once; clearing isFirstLaunch leaves later offers without it.
        val tutorialData: MviMessage? =
            if (isFirstLaunch) getTutorialNavData(firstDelivery).also { isFirstLaunch = false }
            else null

        val delivery = offer.tasks.find { task -> task.deliveryId == deliveryId }?.delivery
        if (delivery?.isShopAndPay == true) {
            val shopAndPayOrder = snpRepo.fetchShopAndPayOrderById(orderMerchantId ?: "")
            if (shopAndPayOrder != null) {
                snpOrder = shopAndPayOrder
            } else {
                snpAnalyticsHelper.logShopInfoFailure(orderMerchantId ?: "")
                val currentDeliveryId = deliveryId
                if (currentDeliveryId != null) {
                    attemptSnpRefetch(orderMerchantId ?: "", currentDeliveryId)
                }
                // No state is dispatched without the shop-and-pay order; a refetch runs only when
                // deliveryId is known.
                return
            }
        }

        // Waits for any running pnpOrderTypeJob before building the state.
        pnpOrderTypeJob?.join()

        // currentPickup must be set by now, or this throws.
        val state: PickupTaskDetailsState = getCurrentState(currentPickup!!, currentTasks, tutorialData)
        mainContext { dispatchStates(state) }
    }
}
