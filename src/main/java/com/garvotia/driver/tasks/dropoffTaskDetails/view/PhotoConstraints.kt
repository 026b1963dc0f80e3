package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/** Places the quantity text left of the photo, vertically aligned with it. */
class PhotoConstraints(val photo: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        // The quantity is inset from the parent start by cookbookSpacing4, ends at the photo's
        // start and has a fixed 40dp width, so it sits left of the photo.
        constrainAs.start.linkTo(constrainAs.parent.start, CookbookSpacingRawValues.cookbookSpacing4)
        constrainAs.end.linkTo(photo.start)
        // Top and bottom are tied to the photo so the quantity is centred vertically on it.
        constrainAs.top.linkTo(photo.top)
        constrainAs.bottom.linkTo(photo.bottom)
        constrainAs.width = Dimension.value(40.dp)
    }
}
