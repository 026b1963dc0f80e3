package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class IconConstraint(
    private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Starts right of the guideline with a spacing2 gap; linking both top and bottom centers it
     * vertically on the icon.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.run {
            start.linkTo(centerGuideline, margin = CookbookSpacingRawValues.cookbookSpacing2)
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
