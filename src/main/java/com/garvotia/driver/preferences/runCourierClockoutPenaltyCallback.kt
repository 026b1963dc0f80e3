/*
 * Invokes the given callback once, right away, with Unit as its argument.
 */
package com.garvotia.driver.preferences

private fun runCourierClockoutPenaltyCallback(
    callback: ((Unit) -> Unit)
) {
    callback(Unit)
}
