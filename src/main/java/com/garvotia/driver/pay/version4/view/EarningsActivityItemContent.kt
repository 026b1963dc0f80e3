/*
 * Renders one lazy-list item chosen by index. It picks a cell with nested rows or a plain cell,
 * and wires click and toggle callbacks that turn user actions into intents sent through the
 * supplied publish function.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.model.EarningsActivityRow

/**
 * Lambda wrapper to consume LazyItemScope in EarningsActivityRowCell
 */
class EarningsActivityItemContent(
    private val items: List<EarningsActivityRow>,
    private val last: EarningsActivityRow?,
    private val publish: (EarningsActivityIntents) -> Unit,
) :
    @Composable
    (LazyItemScope, Int) -> Unit {
    /**
     * Each handler is remembered with publish as its key, so it is created again only when a
     * different publish function arrives on recomposition.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, because an out-of-range index throws from the list
        // lookup.
        val item = items[index]

        // Check if item has nested rows to configure the cell appropriately
        val hasNestedRows = !item.nestedEarningsActivityRows.isNullOrEmpty()

        // A null or empty nestedEarningsActivityRows falls through to the plain cell. isLast
        // compares the item with last by equality, so a null last marks no item, and any item
        // equal to last is marked too.
        if (hasNestedRows) {
            // Use EarningsActivityRowCellWithNestedRows for nested bundle grouping
            EarningsActivityRowCellWithNestedRows(
                row = item,
                nestedEarningsActivityRows = item.nestedEarningsActivityRows,
                isLast = (last == item),
                onItemClicked = remember(publish) { NestedItemDetailsClickHandler(publish) },
                onBundledStateToggled = remember(publish) { BundledItemToggleHandler(publish) },
            )
        } else {
            // Use regular EarningsActivityRowCell for simple items
            EarningsActivityRowCell(
                row = item,
                isLast = (last == item),
                onItemClicked = remember(publish) { ItemDetailsClickHandler(publish) },
            )
        }
    }
}
