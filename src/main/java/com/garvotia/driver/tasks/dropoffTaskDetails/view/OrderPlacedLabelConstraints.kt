package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Left column: cookbookSpacing2 below orderPlacedLabel.
 */
internal class OrderPlacedLabelConstraints(private val orderPlacedLabel: ConstrainedLayoutReference,
                                           private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(orderPlacedLabel.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        start.linkTo(parent.start, margin = 0.dp)
        end.linkTo(centerGuideline, margin = 0.dp)
        // fillToConstraints with the end on centerGuideline keeps this element from growing past
        // the guideline into the right column.
        width = Dimension.fillToConstraints
    }
}
