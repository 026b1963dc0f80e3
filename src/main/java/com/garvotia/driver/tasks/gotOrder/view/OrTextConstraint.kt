/*
 * Constraint lambda that links a composable's top edge to the bottom of the given text reference
 * and sets no other constraint.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OrTextConstraint (
    private val orText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.run {
            top.linkTo(orText.bottom)
        }
    }
}
