/*
 * Pins an element to the parent's end edge; linking both top and bottom to the parent centers it
 * vertically.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEndToParent: Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(receiver = scope){
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
