package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

internal class PublishRefetchAction(
    private val orderMerchantId: String?,
    private val deliveryId: String,
    private val model: ShopAndPayPickupTaskDetailsModel
) {
    /**
     * A null merchant id is passed through unchanged.
     */
    suspend fun run() {
        model.attemptSnpRefetch(orderMerchantId, deliveryId)
    }
}
