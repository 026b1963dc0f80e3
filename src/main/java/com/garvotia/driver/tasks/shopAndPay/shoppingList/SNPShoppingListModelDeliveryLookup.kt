package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.data.entities.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SNPShoppingListModel.lookUpDelivery(delivery: Delivery) {
  // The delivery is stored before the null check, so it stays set even when lookup fails.
  setDelivery(delivery)
  val orderMerchantId = delivery.orderMerchantId
  if (orderMerchantId == null) {
    mainContext { handleLookupError() }
    return
  }
  this.orderMerchantId = orderMerchantId

  val snpOrder = snpRepo.fetchShopAndPayOrderById(orderMerchantId)
  if (snpOrder != null) {
    setSnpOrder(snpOrder)

    if (updateTabSelection) {
      // Cleared first, so later lookups skip initTabSelectionState until the flag is set again.
      updateTabSelection = false
      initTabSelectionState(snpOrder)
    }

    val shoppingListState = getShoppingListState(snpOrder)
    withContext(Dispatchers.Main) { dispatchStates(shoppingListState) }
  } else {
    mainContext { handleLookupError() }
  }
}
