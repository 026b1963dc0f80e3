/*
 * Constraint block, passable as a (ConstrainScope) -> Unit, that spans the parent's full width and
 * fills the space from the given divider's bottom down to the parent's bottom.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OriginalItemCardDividerConstraints(private val bottomDivider: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(bottomDivider.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
