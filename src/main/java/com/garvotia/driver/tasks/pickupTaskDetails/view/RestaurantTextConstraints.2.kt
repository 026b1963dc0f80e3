package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Places a view below restaurantText in the column left of centerGuideline. fillToConstraints
 * sizes it to that column, so its width never crosses the guideline.
 */
internal class RestaurantTextConstraints(
    val restaurantText: ConstrainedLayoutReference,
    val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(restaurantText.bottom, CookbookSpacingRawValues.cookbookSpacing4)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(centerGuideline, 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
