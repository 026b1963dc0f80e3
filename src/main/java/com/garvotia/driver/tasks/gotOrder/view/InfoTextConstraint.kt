package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Modifier for the widget below the info text so that:
 * 1. the end is connected to the centre guideline, with padding.
 * 2. the top is connected to the bottom of the info text, with padding.
 */
internal class InfoTextConstraint(
    private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val infoText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            // End sits one cookbookSpacing2 margin before the centre guideline, so the widget
            // stays on the start side of it.
            end.linkTo(anchor = centerGuideline, margin = CookbookSpacingRawValues.cookbookSpacing2)
            // Top sits cookbookSpacing4 below the info text. Start and bottom are not constrained
            // here.
            top.linkTo(anchor = infoText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
        }
    }

}
