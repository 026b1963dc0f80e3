/*
 * Pins an element to the parent's end and ties its top and bottom to the parent, which centres it
 * vertically.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope

internal object DeliveryStepRowEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
