package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Captures nothing, so one shared object serves every layout.
 */
internal object ParentStartTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
