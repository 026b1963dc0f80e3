/*
 * Wraps one callback so a single class can serve six dashboard events; invoke casts the untyped
 * value to the type the chosen handler expects and passes it on with the callback.
 */
package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version4.model.EarningsActivityRow

// Single-argument callbacks of the earnings dashboard; classId picks which handler receives the value.
class EarningsCallbackLambda(
    val classId: Int,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The casts are not checked against classId, so a null or mismatched value makes the cast
        // throw, and any id above 4 expects a Boolean.
        when (classId) {
            0 -> earningsCountSelected(value as Int, callback)
            1 -> earningsFilterText(value as String, callback)
            2 -> earningsSearchText(value as String, callback)
            3 -> earningsRowClicked(callback, value as EarningsActivityRow.Companion.ClickData)
            4 -> earningsRowLongClicked(callback, value as EarningsActivityRow.Companion.ClickData)
            else -> earningsToggled(callback, value as Boolean)
        }
    }
}
