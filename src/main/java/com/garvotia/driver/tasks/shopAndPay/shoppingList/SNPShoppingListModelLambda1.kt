/*
 * Binds a model and an order into a no-argument function that runs the order task, callback or
 * handler, chosen by a stored integer.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.data.entities.ShopAndPayOrder

// Dispatches to the lambda selected by classId.
class SNPShoppingListModelLambda1(
    private val model: SNPShoppingListModel,
    private val order: ShopAndPayOrder,
    private val classId: Int
) : Function0<Any?> {
  /**
   * Every id other than 0 or 1 runs orderHandler.
   */
  override fun invoke(): Any? = when (classId) {
    0 -> SNPShoppingListModel.orderTask(model, order)
    1 -> SNPShoppingListModel.orderCallback(model, order)
    else -> SNPShoppingListModel.orderHandler(model, order)
  }
}
