/*
 * Supplies the composable for one row of the pending list: it looks up the item at the given index
 * and draws it with PendingItem, passing the same index and the intent listener.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garvotia.mvi.view.ComposeIntentListener

internal class PendingListItemContent(
    private val items: List<SNPShoppingListStates.PendingShoppingListItem>,
    private val listener: ComposeIntentListener,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]

        PendingItem(
            item = item,
            listener = listener,
            index = index,
        )
    }
}
