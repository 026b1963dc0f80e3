/*
 * Turns a key function over index and item into one over index alone, reading the item from the
 * list.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

internal class PendingListKeyLambda(
    private val key: (index: Int, SNPShoppingListStates.PendingShoppingListItem) -> Any,
    private val items: List<SNPShoppingListStates.PendingShoppingListItem>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key(index, items[index])
}
