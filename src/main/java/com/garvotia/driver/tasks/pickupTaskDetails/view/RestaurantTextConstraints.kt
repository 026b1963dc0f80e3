/*
 * Chooses between two placements relative to restaurantText: with a centerGuideline the element
 * sits below it in the area left of the guideline; without one it is centred vertically on
 * restaurantText and pinned to the parent's end.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class RestaurantTextConstraints(
    private val restaurantText: ConstrainedLayoutReference,
    private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor? = null
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // In the guideline case the width fills from the parent's start to the guideline with zero
        // margins.
        if (centerGuideline != null) {
            with(scope) {
                top.linkTo(restaurantText.bottom, CookbookSpacingRawValues.cookbookSpacing4)
                start.linkTo(parent.start, 0.dp)
                end.linkTo(centerGuideline, 0.dp)
                width = Dimension.fillToConstraints
            }
            // Returning here keeps the second block from also running, which would relink top to
            // restaurantText.top and end to parent.end, overriding the guideline layout.
            return
        }
        with(scope) {
            top.linkTo(restaurantText.top)
            bottom.linkTo(restaurantText.bottom)
            end.linkTo(parent.end)
            // Linking both top and bottom to restaurantText's edges with bias 0.5 centres the
            // element vertically on that text.
            verticalBias = 0.5f
        }
    }
}
