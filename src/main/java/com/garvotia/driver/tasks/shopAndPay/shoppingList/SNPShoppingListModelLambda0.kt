/*
 * Routes one argument, together with a stored target, to either the model's coroutine-scope
 * handler or a tab-state handler, chosen by a stored integer.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener
import kotlinx.coroutines.CoroutineScope

// Dispatches to the lambda selected by classId.
class SNPShoppingListModelLambda0(
    private val target: Any,
    private val classId: Int
) : Function1<Any?, Any?> {
  /**
   * Any id other than 0, such as 5, takes the tab-state branch.
   */
  override fun invoke(obj: Any?): Any? = when (classId) {
    0 -> SNPShoppingListModel.scopeLambda(
        target as SNPShoppingListModel,
        obj as CoroutineScope
    )
    else -> tabStateLambda(
        target as ComposeIntentListener<MviIntent>,
        obj as SNPShoppingListStates.ShoppingListTabState
    )
  }
}
