package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class OrderPlacedLabelTopConstraints(
    val orderPlacedLabel: ConstrainedLayoutReference,
    val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // Sits below orderPlacedLabel with a cookbookSpacing2 gap and fills the left column,
            // from the parent start to centerGuideline.
            top.linkTo(orderPlacedLabel.bottom, CookbookSpacingRawValues.cookbookSpacing2)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(centerGuideline, 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
