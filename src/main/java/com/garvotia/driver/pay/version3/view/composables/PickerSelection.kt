/*
 * Turns scrolling of a lazy list into a picker selection: each distinct middle item is written to
 * the PickerState and passed, with its index, to the callback.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun LazyListState.collectSelection(
    visibleItemsMiddle: Int,
    items: List<Int>,
    state: PickerState,
    onSelectedItemCallback: (Int, Int) -> Unit
) {
    // The index wraps with a modulo, so items must not be empty; with middle 2 and five items,
    // first index 8 maps to position 0.
    snapshotFlow { firstVisibleItemIndex }
        // The selected item is the one in the middle of the visible window
        .map { index -> items[(index + visibleItemsMiddle) % items.size] }
        .distinctUntilChanged()
        .collect { item ->
            state.selectedItem = item
            // indexOf returns the first match, so with duplicate values the earliest position is
            // reported.
            onSelectedItemCallback(items.indexOf(item), item)
        }
}
