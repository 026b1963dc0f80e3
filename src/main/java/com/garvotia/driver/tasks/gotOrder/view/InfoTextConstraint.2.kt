package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class InfoTextConstraint(
    private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val infoText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Ends at the center guideline with a spacing2 gap and sits spacing4 below the info text.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.run {
            end.linkTo(centerGuideline, margin = CookbookSpacingRawValues.cookbookSpacing2)
            top.linkTo(infoText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
        }
    }
}
