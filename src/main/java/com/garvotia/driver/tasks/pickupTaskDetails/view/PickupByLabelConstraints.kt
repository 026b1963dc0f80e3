/*
 * Places an element directly under pickupByLabel, separated only by the small cookbookSpacing1
 * margin, and spans it from the parent's start to phoneIcon's start.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

private class PickupByLabelConstraints(
    private val pickupByLabel: ConstrainedLayoutReference,
    private val phoneIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(pickupByLabel.bottom, margin = CookbookSpacingRawValues.cookbookSpacing1)
            start.linkTo(parent.start)
            end.linkTo(phoneIcon.start)
            // fillToConstraints ties the width to that gap, so text wraps before reaching the
            // icon; with no end margin it can sit flush against the icon's edge.
            width = Dimension.fillToConstraints
        }
    }
}
