/*
 * Lays out the first bullet's text below the descriptionSubtitle reference with a spacing2 gap. It
 * starts spacing2 after the bullet1 marker and runs to the parent's end.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

class DescriptionSubtitleConstraints(
    private val descriptionSubtitle: ConstrainedLayoutReference,
    private val bullet1: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(descriptionSubtitle.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        constrainScope.start.linkTo(bullet1.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints limits the width to the space between the marker and the parent's end,
        // so the text wraps. wrapContent lets the height follow the number of lines.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.wrapContent
    }
}
