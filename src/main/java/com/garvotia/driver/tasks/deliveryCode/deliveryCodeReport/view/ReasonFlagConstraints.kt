/*
 * Constraint block for a Compose ConstraintLayout that puts an element below the reason header and
 * after the flag's end edge, with a cookbookSpacing2 gap on both sides. Because it implements the
 * function type, an instance can be passed directly wherever a ConstrainScope block is expected.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ReasonFlagConstraints(
    private val reasonHeader: ConstrainedLayoutReference,
    private val flag: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(reasonHeader.bottom, CookbookSpacingRawValues.cookbookSpacing2)
        start.linkTo(flag.end, CookbookSpacingRawValues.cookbookSpacing2)
    }
}
