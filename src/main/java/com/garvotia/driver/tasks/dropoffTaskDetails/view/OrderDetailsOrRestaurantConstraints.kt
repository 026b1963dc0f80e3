package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class OrderDetailsOrRestaurantConstraints(private val isMMO: Boolean,
                                                   private val orderDetailsLabel: ConstrainedLayoutReference,
                                                   private val restaurantNameLabel: ConstrainedLayoutReference,
                                                   private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // isMMO picks the anchor: below orderDetailsLabel when true, otherwise below
        // restaurantNameLabel.
        top.linkTo(if (isMMO) orderDetailsLabel.bottom else restaurantNameLabel.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        start.linkTo(parent.start, margin = 0.dp)
        end.linkTo(centerGuideline, margin = 0.dp)
        // fillToConstraints sizes the width to the span from the parent start to centerGuideline,
        // so text cannot cross the guideline.
        width = Dimension.fillToConstraints
    }
}
