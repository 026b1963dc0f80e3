/*
 * Logs a completed-tab selection, builds the order's shopping-list state, logs the render, then
 * dispatches the state.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.data.entities.ShopAndPayOrder

internal suspend fun SNPShoppingListModel.sortByCompletedTab(
    deliveryId: String,
    orderMerchantId: String,
    snpOrder: ShopAndPayOrder
) {
  snpAnalyticsHelper.logShopDoneTab(deliveryId, orderMerchantId)
  val shoppingListState = getShoppingListState(snpOrder)
  snpAnalyticsHelper.logShoppingListDoneTabRender(deliveryId)
  // Only the dispatch runs inside mainContext.
  mainContext { dispatchStates(shoppingListState) }
}
