/*
 * Places an element under the statusTextTag reference with a spacing2 gap, stretched across the
 * full width of the parent.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

class StatusTextBelowConstraints(private val statusTextTag: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(statusTextTag.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // With start and end on the parent, fillToConstraints sets the width to the parent's
        // width. wrapContent lets long text grow downward.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.wrapContent
    }
}
