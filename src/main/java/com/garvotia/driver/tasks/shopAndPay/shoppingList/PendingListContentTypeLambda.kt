/*
 * Gives every pending-list index a null content type; an out-of-range index still throws.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

internal class PendingListContentTypeLambda(
    private val items: List<SNPShoppingListStates.PendingShoppingListItem>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
