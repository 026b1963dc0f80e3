/*
 * Constraint block, passable as a (ConstrainScope) -> Unit, that spans the parent's width and
 * places its element from just below the photo to the bottom spacer's top.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class OriginalItemCardPhotoConstraints(private val photo: ConstrainedLayoutReference,
                                                private val bottomSpacer: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the top link gets a margin, cookbookSpacing2, which keeps a gap between the
            // element and the photo.
            top.linkTo(photo.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
            bottom.linkTo(bottomSpacer.top)
        }
    }
}
