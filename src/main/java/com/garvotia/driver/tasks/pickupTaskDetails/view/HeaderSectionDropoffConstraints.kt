/*
 * Supplies the constraints for an element placed below dropoffToText and beside phoneIcon, as a
 * (ConstrainScope) -> Unit that a constrainAs block can take.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

private class HeaderSectionDropoffConstraints(
    private val dropoffToText: ConstrainedLayoutReference,
    private val phoneIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // A cookbookSpacing4 margin separates it from the text above, and the same margin
            // keeps its end clear of the icon.
            top.linkTo(dropoffToText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
            start.linkTo(parent.start)
            end.linkTo(phoneIcon.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
            // fillToConstraints makes the width the span from parent start to the icon, so long
            // text wraps rather than overlapping the icon.
            width = Dimension.fillToConstraints
        }
    }
}
