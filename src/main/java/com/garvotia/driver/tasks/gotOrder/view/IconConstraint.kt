package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Modifier for the widget beside the icon so that:
 * 1. the start is connected to the centre guide line, with padding.
 * 2. the top and bottom are aligned with the top and bottom of the icon.
 */
internal class IconConstraint(
    private val centerGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            // Start sits one cookbookSpacing2 margin past the centre guideline, on the opposite
            // side from InfoTextConstraint.
            start.linkTo(centerGuideline, CookbookSpacingRawValues.cookbookSpacing2)
            // Linking both top and bottom to the icon centres the widget vertically on the icon's
            // height.
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
