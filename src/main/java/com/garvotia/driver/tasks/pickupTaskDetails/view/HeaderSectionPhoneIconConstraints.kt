/*
 * Constrains an element to the parent's top, offset by cookbookSpacing4, and spans it horizontally
 * from the parent's start to phoneIcon's start.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

private class HeaderSectionPhoneIconConstraints(
    private val phoneIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing4)
            start.linkTo(parent.start)
            end.linkTo(phoneIcon.start)
            // With fillToConstraints the width equals the gap from the parent's start up to
            // phoneIcon.start; unlike the dropoff constraints, no end margin is applied.
            width = Dimension.fillToConstraints
        }
    }
}
