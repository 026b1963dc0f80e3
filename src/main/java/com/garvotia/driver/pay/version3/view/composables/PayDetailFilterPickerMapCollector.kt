/*
 * Turns an incoming scroll position into a picker value by offsetting it and looking it up in
 * items, then passes that value downstream.
 */
package com.garvotia.driver.pay.version3.view.composables

import kotlinx.coroutines.flow.FlowCollector

internal class PayDetailFilterPickerMapCollector<T>(
    private val downstream: FlowCollector<Int>,
    private val visibleItemsMiddle: Int,
    private val items: List<Int>,
) : FlowCollector<Number> {
    override suspend fun emit(it: Number) {
        // For example, an input of 5 with visibleItemsMiddle 2 looks up position 7, and toInt
        // drops any fractional part first.
        items.getItem(it.toInt() + visibleItemsMiddle).let {
            downstream.emit(it)
        }
    }
}
