/*
 * Handles each selected picker value by recording it as the state's selected item. It then reports
 * the index found for that value in items, together with the value itself, through the callback.
 */
package com.garvotia.driver.pay.version3.view.composables

import kotlinx.coroutines.flow.FlowCollector

internal class PayDetailFilterPickerCollector<T>(
    private val state: PickerState,
    private val onSelectedItemCallback: (Int, Int) -> Unit,
    private val items: List<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        state.selectedItem = value
        val searchFilterIndex =
            items.searchFilterIndex(value)
        onSelectedItemCallback(searchFilterIndex, value)
    }
}
