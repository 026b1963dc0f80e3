/*
 * Constraint block that puts an element below the reason header with a cookbookSpacing2 gap and
 * aligns its start with the parent's start. Because it implements the function type, an instance
 * can be passed as a ConstrainScope block.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ReasonTextConstraints(
    private val reasonHeader: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(reasonHeader.bottom, CookbookSpacingRawValues.cookbookSpacing2)
        start.linkTo(parent.start)
    }
}
