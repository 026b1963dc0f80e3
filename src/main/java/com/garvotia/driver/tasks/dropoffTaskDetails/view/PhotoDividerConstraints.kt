/*
 * Spans an element across the parent's full width and places it vertically between a spacing
 * margin under photo's bottom and originalItemInfo's top.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class PhotoDividerConstraints(
    private val photo: ConstrainedLayoutReference,
    private val originalItemInfo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start
        )

        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end
        )

        constrainAs.top.linkTo(
            anchor = photo.bottom,
            margin = CookbookSpacingRawValues.cookbookSpacing2
        )

        // No size is set, so the element keeps its default wrap-content height and is centered in
        // that vertical gap rather than stretched to fill it.
        constrainAs.bottom.linkTo(
            anchor = originalItemInfo.top
        )
    }
}
