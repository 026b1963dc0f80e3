/*
 * Logs the pending-tab event, builds the order's shopping list state, dispatches it inside
 * mainContext, then logs the render.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.data.entities.ShopAndPayOrder

internal suspend fun SNPShoppingListModel.sortByPendingTab(
    deliveryId: String,
    orderMerchantId: String,
    snpOrder: ShopAndPayOrder
) {
    snpAnalyticsHelper.logShopPendingTab(deliveryId, orderMerchantId)
    val pendingShoppingListViewState = getShoppingListState(snpOrder)
    mainContext {
        dispatchStates(pendingShoppingListViewState)
    }
    // Placed after the dispatch step, so the render event is logged once the built state has been
    // sent.
    snpAnalyticsHelper.logShoppingListPendingTabRender(deliveryId)
}
