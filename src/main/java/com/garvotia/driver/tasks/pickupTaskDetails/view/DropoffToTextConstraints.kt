/*
 * Places a ConstraintLayout child beneath the referenced element as a reusable (ConstrainScope) ->
 * Unit, usable wherever a constrain lambda is expected.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class DropoffToTextConstraints(val dropoffToText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(dropoffToText.bottom, CookbookSpacingRawValues.cookbookSpacing4)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, CookbookSpacingRawValues.cookbookSpacing4)
            // Width stretches between parent start and the end margin instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
