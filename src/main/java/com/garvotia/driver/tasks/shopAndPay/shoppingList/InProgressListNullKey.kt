/*
 * Returns null for every in-progress item, whatever its argument, and can serve wherever a
 * nullable per-item key or content type is expected.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

internal object InProgressListNullKey : Function1<SNPShoppingListStates.InProgressShoppingListItem, Nothing?> {
    override fun invoke(item: SNPShoppingListStates.InProgressShoppingListItem): Nothing? {
        return null
    }
}
