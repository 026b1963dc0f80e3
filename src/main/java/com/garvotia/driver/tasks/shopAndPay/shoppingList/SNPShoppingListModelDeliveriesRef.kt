/*
 * Adapts a model into a suspending callback that forwards each delivery list to the model's
 * resumed-deliveries change handler.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.data.entities.Delivery

internal class SNPShoppingListModelDeliveriesRef(
    private val `$receiver`: SNPShoppingListModel
) : suspend (List<Delivery>) -> Unit {
  override suspend fun invoke(it: List<Delivery>) =
      SNPShoppingListModel.onShoppingListResumedDeliveriesChanged(`$receiver`, it)
}
