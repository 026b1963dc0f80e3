/*
 * Runs one no-argument action on a single stored value: 0 expands and 1 collapses the filter
 * through the same boolean state, and any other id gets a scroll index for a LazyListState.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class PayDetailFilterLambda5(
    private val field0: Any?,
    private val id: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            0 -> expandFilter(field0 as MutableState<Boolean>)
            1 -> collapseFilter(field0 as MutableState<Boolean>)
            else -> PickerScrollEffect.scrollIndex(field0 as LazyListState)
        }
}
