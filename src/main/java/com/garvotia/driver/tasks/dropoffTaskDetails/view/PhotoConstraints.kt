/*
 * Builds the ConstraintLayout constraints for a child positioned relative to an item photo, and is
 * passed to constrainAs as the constraint block. Each invoke checks whether both optional fields
 * are set. If they are, the child fills the space to the right of the photo. Otherwise it becomes
 * a fixed 40dp column between the parent's start and the photo, with its top and bottom tied to
 * the photo.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState

/**
 * With only photo: places the quantity text left of the photo, vertically aligned with it.
 * With an item and cost: places a child to the right of photo and top-aligned with it.
 */
class PhotoConstraints(val photo: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    /**
     * Both stay null with the one-argument constructor and are set only by the internal
     * constructor, so only that constructor leads to the right-of-photo layout.
     */
    private var snpOrderDetailItem: SNPDropoffOrderDetailsState.SNPOrderDetailItem? = null
    private var cost: ConstrainedLayoutReference? = null

    internal constructor(
        photo: ConstrainedLayoutReference,
        snpOrderDetailItem: SNPDropoffOrderDetailsState.SNPOrderDetailItem,
        cost: ConstrainedLayoutReference
    ) : this(photo) {
        this.snpOrderDetailItem = snpOrderDetailItem
        this.cost = cost
    }

    override operator fun invoke(constrainAs: ConstrainScope) {
        // Copied to locals because the properties are vars, and only locals can be smart-cast
        // after the null check below.
        val snpOrderDetailItem = snpOrderDetailItem
        val cost = cost
        if (snpOrderDetailItem != null && cost != null) {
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
            // When the item has a cost, the child ends at the top of the cost text. Otherwise it
            // ends level with the photo's bottom, which matches the layout constraining the cost
            // text only when a cost exists.
            constrainAs.bottom.linkTo(
                anchor = if (snpOrderDetailItem.cost != null) {
                    cost.top
                } else {
                    photo.bottom
                }
            )
            constrainAs.width = Dimension.fillToConstraints
            return
        }
        constrainAs.start.linkTo(constrainAs.parent.start, CookbookSpacingRawValues.cookbookSpacing4)
        constrainAs.end.linkTo(photo.start)
        constrainAs.top.linkTo(photo.top)
        constrainAs.bottom.linkTo(photo.bottom)
        constrainAs.width = Dimension.value(40.dp)
    }
}
