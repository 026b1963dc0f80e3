package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

/**
 * Loads the delivery for [deliveryId] and starts observing the shop item [shopItemId].
 * Dispatches a lookup error when the delivery is missing or no lifecycle scope is available.
 */
suspend fun SNPItemDetailsModel.bind(deliveryId: String, shopItemId: String) {
    // A missing delivery dispatches the lookup error and returns before any item observation
    // starts.
    this.delivery = deliveryRepo.fetchDeliveryById(deliveryId) ?: run {
        dispatchLookupError()
        return
    }

    // A null result here also dispatches the lookup error, even though delivery is already
    // assigned.
    usingLifecycleScope {
        snpRepo.observeSnpItemById(this, shopItemId) { shopItemCallback(it.orEmpty().filterNotNull()) }
    } ?: dispatchLookupError()
}
