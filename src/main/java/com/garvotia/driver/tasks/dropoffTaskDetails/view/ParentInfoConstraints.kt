/*
 * Spans an element across the parent's width with its bottom pinned to the parent's bottom. Its
 * top sits below either the original item info or the photo, depending on showOriginalItem.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ParentInfoConstraints(
    private val showOriginalItem: Boolean,
    private val originalItemInfo: ConstrainedLayoutReference,
    private val photo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start
        )

        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end
        )

        // When showOriginalItem is true the top follows originalItemInfo's bottom; when false it
        // follows photo's bottom. The spacing margin applies in both cases.
        constrainAs.top.linkTo(
            anchor = if (showOriginalItem) {
                originalItemInfo.bottom
            } else {
                photo.bottom
            },
            margin = CookbookSpacingRawValues.cookbookSpacing2
        )

        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom
        )
    }
}
