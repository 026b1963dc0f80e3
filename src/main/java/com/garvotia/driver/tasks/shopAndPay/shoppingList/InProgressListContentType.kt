/*
 * Adapts a per-item contentType lambda to an index-based function by reading items[index]; an
 * out-of-range index throws.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

internal class InProgressListContentType(
    private val contentType: (item: SNPShoppingListStates.InProgressShoppingListItem) -> Any?,
    private val items: List<SNPShoppingListStates.InProgressShoppingListItem>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(
            items[index]
        )
    }
}
