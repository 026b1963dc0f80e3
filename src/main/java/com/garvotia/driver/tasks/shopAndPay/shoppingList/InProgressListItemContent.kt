/*
 * Composes one lazy-list row of in-progress items, adding a ShoppingListHeader first when
 * isFirstHeaderItem reports that the item opens a category. A shared IntRef counter supplies
 * test-tag indices and advances once per header and once per item, so tags keep counting across
 * rows in composition order.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.garvotia.mvi.view.ComposeIntentListener
import kotlin.jvm.internal.Ref

internal class InProgressListItemContent(
    private val items: List<SNPShoppingListStates.InProgressShoppingListItem>,
    private val inProgressItems: List<SNPShoppingListStates.InProgressShoppingListItem>,
    private val testTagIndex: Ref.IntRef,
    private val listener: ComposeIntentListener
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var changed = p4
        // If p4 leaves these bits unset, they are filled from whether p1 changed: 4 when it
        // changed, 2 when it did not.
        if ((p4 and 6) == 0) {
            changed = p4 or if (p3.changed(p1)) 4 else 2
        }
        if ((p4 and 48) == 0) {
            // The index is handled the same way: 32 when p2 changed, 16 when it did not.
            changed = changed or if (p3.changed(p2)) 32 else 16
        }
        // The masked value equals 146 only when bits 2, 16 and 128 are set and bit 0 is clear, and
        // only then is the row skipped.
        if (p3.shouldExecute((changed and 147) != 146, changed and 1)) {
            val item = items[p2]
            p3.startReplaceGroup(2113251214)
            // The check runs against inProgressItems although the item comes from items. For
            // example, with the counter at 5, a header takes tag 5, the item takes 6, and the
            // counter ends at 7.
            if (inProgressItems.isFirstHeaderItem(item)) {
                p3.startReplaceGroup(-901660607)
                ShoppingListHeader(
                    type = item.category,
                    testTagIndex = testTagIndex.element,
                    composer = p3,
                    changed = 0
                )
                testTagIndex.element++
            } else {
                p3.startReplaceGroup(2107630200)
            }
            p3.endReplaceGroup()
            InProgressItem(
                item = item,
                listener = listener,
                index = testTagIndex.element,
                composer = p3,
                changed = 0
            )
            testTagIndex.element++
            p3.endReplaceGroup()
        } else {
            p3.skipToGroupEnd()
        }
    }
}
