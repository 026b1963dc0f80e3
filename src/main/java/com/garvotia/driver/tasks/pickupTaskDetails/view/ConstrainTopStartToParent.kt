/*
 * Pins an element's top and start edges to the parent's, putting it in the top-start corner with
 * no margin.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartToParent: Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(receiver = scope){
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
