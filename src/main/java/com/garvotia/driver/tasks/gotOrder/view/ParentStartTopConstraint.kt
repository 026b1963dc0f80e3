package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Modifier for the upper widget so that:
 * 1. start is connected to the start of the parent layout.
 * 2. top is connected to the top of the parent layout.
 *
 * Captures nothing, so one shared object serves every layout.
 */
internal object ParentStartTopConstraint : (ConstrainScope) -> Unit {
    /**
     * Only start and top are linked. End and bottom are left unconstrained.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.top.linkTo(constraintScope.parent.top)
    }
}
