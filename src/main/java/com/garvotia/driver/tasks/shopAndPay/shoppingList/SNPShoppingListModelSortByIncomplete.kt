/*
 * Logs a to-do-tab selection, builds the order's shopping-list state, dispatches it, then logs the
 * render.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.data.entities.ShopAndPayOrder

internal suspend fun SNPShoppingListModel.sortByIncompleteTab(
    deliveryId: String,
    orderMerchantId: String,
    snpOrder: ShopAndPayOrder
) {
  snpAnalyticsHelper.logShopTodoTab(deliveryId, orderMerchantId)
  val shoppingListState = getShoppingListState(snpOrder)
  mainContext { dispatchStates(shoppingListState) }
  // Unlike the completed tab, this render log comes after the dispatch.
  snpAnalyticsHelper.logShoppingListToDoTabRender(deliveryId)
}
