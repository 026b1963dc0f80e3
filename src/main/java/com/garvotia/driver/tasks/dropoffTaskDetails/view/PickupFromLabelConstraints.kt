package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Puts the element cookbookSpacing2 below pickupFromLabel, flush with the parent start. No end
 * constraint is set, so the width is left to wrap.
 */
internal class PickupFromLabelConstraints(private val pickupFromLabel: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(pickupFromLabel.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        start.linkTo(parent.start, margin = 0.dp)
    }
}
