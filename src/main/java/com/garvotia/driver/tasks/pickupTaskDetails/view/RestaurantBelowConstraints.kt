/*
 * Positions an element under restaurantText with a cookbookSpacing4 gap, spanning from the
 * parent's start to phoneIcon's start.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

private class RestaurantBelowConstraints(
    private val restaurantText: ConstrainedLayoutReference,
    private val phoneIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(restaurantText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
            start.linkTo(parent.start)
            end.linkTo(phoneIcon.start)
            // fillToConstraints makes the width track the space left beside the icon, so it
            // shrinks or grows with the icon's position and long content wraps.
            width = Dimension.fillToConstraints
        }
    }
}
