/*
 * Places an element under nameText and after sequenceIndicator's end, each with a cookbookSpacing2
 * margin, so it reads as following the indicator.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ConstrainTopBelowNameStartAfterSequence(
    private val nameText: ConstrainedLayoutReference,
    private val sequenceIndicator: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(receiver = scope){
            top.linkTo(nameText.bottom, CookbookSpacingRawValues.cookbookSpacing2)
            // Both references must come from the same ConstraintLayout as the element being
            // constrained.
            start.linkTo(sequenceIndicator.end, CookbookSpacingRawValues.cookbookSpacing2)
        }
    }
}
