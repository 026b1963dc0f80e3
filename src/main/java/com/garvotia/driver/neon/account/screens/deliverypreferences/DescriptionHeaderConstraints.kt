/*
 * Places an element one spacing2 gap below the descriptionHeader reference, spanning the full
 * width of the parent, with wrapped height.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

class DescriptionHeaderConstraints(private val descriptionHeader: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(descriptionHeader.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Start and end are both tied to the parent, so fillToConstraints makes the width equal to
        // the parent's width. Without it, the element would take its content width and be centred
        // horizontally.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.wrapContent
    }
}
