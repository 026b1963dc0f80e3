/*
 * Places an element under nameText with a cookbookSpacing2 top margin and its start on the
 * parent's start edge; the only state is the stored reference.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ConstrainTopBelowName(
    private val nameText: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope){
            // Only the vertical position depends on nameText; horizontally the element ignores it.
            top.linkTo(nameText.bottom, CookbookSpacingRawValues.cookbookSpacing2)
            start.linkTo(parent.start)
        }
    }
}
