package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails

import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.base.EntitiesObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reacts to active task changes by looking up the tracked delivery and its shop-and-pay order,
 * then publishing the resulting state (or a lookup error) on the main thread.
 */
class ActiveTasksCallback(private val model: ShopAndPayDropoffTaskDetailsModel) : EntitiesObserver<Delivery> {

    override fun onEntitiesChanged(entities: List<Delivery>) {
        model.launch {
            // Only a delivery whose id matches counts. If none matches, a lookup error is
            // published and every later step is skipped.
            val delivery = entities.firstOrNull { (it as Delivery).id == model.deliveryId } as? Delivery
                ?: run {
                    withContext(Dispatchers.Main) {
                        model.dispatchStates(model.getErrorState(ShopAndPayDropoffTaskDetailsStates.NavAction.LOOKUP_ERROR))
                    }
                    return@launch
                }

            // This is stored before the merchant id check, so a delivery without one still
            // replaces the model's previous delivery.
            model.delivery = delivery

            val orderMerchantId: String = delivery.orderMerchantId
                ?: run {
                    withContext(Dispatchers.Main) {
                        model.dispatchStates(model.getErrorState(ShopAndPayDropoffTaskDetailsStates.NavAction.LOOKUP_ERROR))
                    }
                    return@launch
                }
            model.orderMerchantId = orderMerchantId

            val shopAndPayOrder = model.snpRepoLogger.fetchById(model.appContext, orderMerchantId)

            shopAndPayOrder?.let {
                model.shopAndPayOrder = it
                withContext(Dispatchers.Main) {
                    // Every outcome is dispatched on Main, whatever context the lookup ran in.
                    model.dispatchStates(model.getState(delivery, it))
                }
            } ?: run {
                withContext(Dispatchers.Main) {
                    // Only a missing order is reported to analytics. The two earlier lookup errors
                    // are not.
                    model.snpAnalyticsHelper.logShopInfoFailure(orderMerchantId)
                    model.dispatchStates(model.getErrorState(ShopAndPayDropoffTaskDetailsStates.NavAction.LOOKUP_ERROR))
                }
            }
        }
    }
}
