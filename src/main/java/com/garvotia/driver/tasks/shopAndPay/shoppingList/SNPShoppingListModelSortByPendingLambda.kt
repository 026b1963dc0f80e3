/*
 * Binds a model and a shopping-list state into a no-argument function that either sorts by the
 * pending tab or dispatches the state.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

// Dispatches to the lambda selected by classId.
class SNPShoppingListModelSortByPendingLambda(
    private val model: SNPShoppingListModel,
    private val state: SNPShoppingListStates.ShoppingListState,
    private val classId: Int
) : Function0<Any?> {
  override fun invoke(): Any? = when (classId) {
    0 -> sortByPendingTabState(model, state)
    // Every id other than 0 dispatches the state.
    1 -> model.dispatchStates(state)
    else -> model.dispatchStates(state)
  }
}
