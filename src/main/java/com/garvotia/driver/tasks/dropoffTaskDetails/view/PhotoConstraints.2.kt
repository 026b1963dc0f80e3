package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState

/**
 * Places a child to the right of photo and top-aligned with it.
 */
internal class PhotoConstraints(
    private val photo: ConstrainedLayoutReference,
    private val snpOrderDetailItem: SNPDropoffOrderDetailsState.SNPOrderDetailItem,
    private val cost: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = photo.end,
            margin = CookbookSpacingRawValues.cookbookSpacing2
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = CookbookSpacingRawValues.cookbookSpacing4
        )
        constrainAs.top.linkTo(
            anchor = photo.top
        )
        // When the item has a cost, the bottom stops at the top of cost so the two don't overlap.
        // When cost is null, the bottom lines up with photo's bottom.
        constrainAs.bottom.linkTo(
            anchor = if (snpOrderDetailItem.cost != null) {
                cost.top
            } else {
                photo.bottom
            }
        )
        // The width stretches from photo's end plus spacing2 to the parent end minus spacing4.
        constrainAs.width = Dimension.fillToConstraints
    }
}
