/*
 * Aligns an element's start with name's start and stretches its height from a spacing margin below
 * name down to photo's bottom.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class OriginalItemInfoConstraints(
    private val name: ConstrainedLayoutReference,
    private val photo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(name.start)
        constrainAs.top.linkTo(name.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        constrainAs.bottom.linkTo(photo.bottom)
        // fillToConstraints makes the height equal to the gap between the top and bottom links. No
        // end link is set, so only the start edge fixes the horizontal position.
        constrainAs.height = Dimension.fillToConstraints
    }
}
