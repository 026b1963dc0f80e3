/*
 * Wraps a callback in a function object that runs it on each call.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

internal class DeliveryStepRowOnClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
