package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolves the model's delivery from each entities update, then dispatches either its pickup state
 * or a lookup error.
 */
internal class ActiveTasksCallback(private val model: ShopAndPayPickupTaskDetailsModel) : EntitiesObserver<Delivery> {
    override fun onEntitiesChanged(entities: List<Delivery>) {
        // Only the first delivery whose id matches model.deliveryId is used.
        val delivery: Delivery? = entities.firstOrNull { it.id == model.deliveryId }
        if (delivery != null) {
            model.launch {
                model.delivery = delivery
                delivery.orderMerchantId?.let { orderMerchantId ->
                    model.orderMerchantId = orderMerchantId
                    val order = model.snpRepoLogger.fetchById(model.appContext, orderMerchantId)
                    if (order == null) {
                        model.snpAnalyticsHelper.logShopInfoFailure(orderMerchantId)
                        val deliveryId: String? = model.deliveryId
                        if (deliveryId != null) {
                            model.attemptSnpRefetch(orderMerchantId, deliveryId)
                            // A missing order is logged and handed to attemptSnpRefetch, and
                            // returning skips the lookup error below. Without a deliveryId it
                            // falls through to that error.
                            return@launch
                        }
                    } else {
                        model.snpOrder = order
                        val state: ShopAndPayPickupTaskDetailsState = model.getState(delivery, order)
                        // The state is built inside model.launch and dispatched on Main.
                        withContext(Dispatchers.Main) { model.dispatchStates(state) }
                        return@launch
                    }
                }

                // No merchant id, or the order could not be resolved without a delivery id
                withContext(Dispatchers.Main) { model.dispatchStates(model.getErrorState(NavAction.LOOKUP_ERROR)) }
            }
        } else {
            // With no matching delivery, the error is dispatched on the calling thread without
            // launching.
            model.dispatchStates(model.getErrorState(NavAction.LOOKUP_ERROR))
        }
    }
}
