/*
 * Bundles a row, its list, a last-row flag, click and toggle callbacks and a nesting level into a
 * no-argument composable that calls earningsActivityRowContent with them in constructor order.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.Composable
import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData

/**
 * Lambda wrapper for earningsActivityRowContent
 */
class EarningsActivityRowContent(
    private val row: EarningsActivityRow,
    private val list: List<EarningsActivityRow>,
    private val isLast: Boolean,
    private val onItemClick: (ClickData) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val nestedLevel: Int,
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // All six values are fixed when the object is built, so each invocation renders with those
        // same values.
        earningsActivityRowContent(row, list, isLast, onItemClick, onToggle, nestedLevel)
    }
}
