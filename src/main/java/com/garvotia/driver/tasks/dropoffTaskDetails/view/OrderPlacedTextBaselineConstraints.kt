package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class OrderPlacedTextBaselineConstraints(private val orderPlacedText: ConstrainedLayoutReference,
                                                  private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Baseline alignment, not top, keeps this text on the same line as orderPlacedText even if
        // their heights differ.
        baseline.linkTo(orderPlacedText.baseline)
        start.linkTo(centerGuideline, margin = 0.dp)
        end.linkTo(parent.end, margin = 0.dp)
        // The width spans centerGuideline to the parent end, with no margins.
        width = Dimension.fillToConstraints
    }
}
