package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class OrderPlacedLabelBaselineConstraints(
    val orderPlacedLabel: ConstrainedLayoutReference,
    val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // The baseline link keeps this text on one line with orderPlacedLabel even when font
            // sizes differ. Width fills from centerGuideline to the parent end.
            baseline.linkTo(orderPlacedLabel.baseline)
            start.linkTo(centerGuideline, 0.dp)
            end.linkTo(parent.end, 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
