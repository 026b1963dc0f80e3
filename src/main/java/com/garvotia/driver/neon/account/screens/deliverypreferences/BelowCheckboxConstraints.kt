/*
 * Places an element below a given checkbox reference and stretches it across the parent's width;
 * instances are passed as ConstrainScope lambdas.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class BelowCheckboxConstraints(
    private val checkbox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                anchor = checkbox.bottom,
                margin = CookbookSpacingRawValues.cookbookSpacing4
            )
            // Top and bottom are both linked and no height is set, so the element is placed within
            // the gap from the checkbox's bottom, plus margin, to the parent's bottom.
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        }
    }
}
