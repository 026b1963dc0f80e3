/*
 * Turns a per-item key lambda into an index-based one by reading items[index]. Keys may not be
 * null, and an out-of-range index throws.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

internal class InProgressListKey(
    private val key: (item: SNPShoppingListStates.InProgressShoppingListItem) -> Any,
    private val items: List<SNPShoppingListStates.InProgressShoppingListItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
