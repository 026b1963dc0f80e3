package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class OrderPlacedTextBaselineConstraints(
    val orderPlacedText: ConstrainedLayoutReference,
    val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // Sharing orderPlacedText's baseline sets the vertical position, so no top link is
            // needed. Width fills the right column, from centerGuideline to the parent end.
            baseline.linkTo(orderPlacedText.baseline)
            start.linkTo(centerGuideline, 0.dp)
            end.linkTo(parent.end, 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
