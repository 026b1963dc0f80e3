package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RestaurantTextConstraints(
    private val restaurantText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(restaurantText.top)
            bottom.linkTo(restaurantText.bottom)
            end.linkTo(parent.end)
            // With top and bottom tied to restaurantText, the 0.5 bias centres this element
            // vertically on that row.
            verticalBias = 0.5f
        }
    }
}
