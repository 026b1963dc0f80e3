/*
 * Adds each accepted delivery ID to the helper's in-memory sets and its data store, choosing the
 * stages by the delivery's order type. Every ID joins the delivery, pickup and drop-off sets.
 * SHOP_AND_PAY orders also join the three shopping sets, and all other orders join the got-order
 * set. The store gets the shared stages once for the whole ID set, then addCompletionRateData
 * runs.
 */
package com.garvotia.driver.helpers

/**
 * Records the accepted offers in memory and persists them in the data store.
 */
internal suspend fun DeliveryCompletionRateEventHelper.recordAcceptedOffers(
  deliveryIds: HashSet<String>) {
  deliveryIds.forEach { id ->
    val delivery = deliveryRepo.fetchDeliveryById(id)
    offersAcceptedForDelivery.add(id)
    offersAcceptedForPickup.add(id)
    offersAcceptedForDropOff.add(id)

    // A null delivery from the repository takes the else branch, so it is recorded as got-order.
    if (delivery?.orderType == "SHOP_AND_PAY") {
      listOf(
        offersAcceptedForShoppingStarted,
        offersAcceptedForShoppingCompleted,
        offersAcceptedForShoppingReceiptUploaded
      ).forEach { it.add(id) }

      setOf(deliveryCompletionHelperDataStore).forEach {
        it.addOfferAcceptedForShoppingStarted(id)
        // Runs once per SHOP_AND_PAY ID, each time with the full deliveryIds set.
        addShoppingAddItemAnywayData(deliveryIds)
        it.addOfferAcceptedForShoppingCompleted(id)
        it.addOfferAcceptedForShoppingReceiptUploaded(id)
      }
    } else {
      offersAcceptedForGotOrder.add(id)
      deliveryCompletionHelperDataStore.addOfferAcceptedForGotOrder(id)
    }
  }
  deliveryCompletionHelperDataStore.addOfferAcceptedForDelivery(deliveryIds)
  deliveryCompletionHelperDataStore.addOfferAcceptedForPickup(deliveryIds)
  deliveryCompletionHelperDataStore.addOfferAcceptedForDropOff(deliveryIds)
  addCompletionRateData(deliveryIds)
}
