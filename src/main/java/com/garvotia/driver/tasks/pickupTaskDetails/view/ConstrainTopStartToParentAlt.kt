/*
 * Places an element in the parent's top-start corner without margins, using the same two links as
 * ConstrainTopStartToParent.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartToParentAlt: Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(receiver = scope){
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
