/*
 * Constraint for the header title: top edge below the parent's top with a cookbookSpacing4 margin,
 * and start and end pinned to the parent's edges.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object SnpHeaderTopConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scopedRef: ConstrainScope) {
        scopedRef.top.linkTo(scopedRef.parent.top, margin = CookbookSpacingRawValues.cookbookSpacing4)
        scopedRef.start.linkTo(scopedRef.parent.start)
        scopedRef.end.linkTo(scopedRef.parent.end)
        // With both horizontal edges linked to the parent, this makes the width span the full
        // parent.
        scopedRef.width = Dimension.fillToConstraints
    }
}
