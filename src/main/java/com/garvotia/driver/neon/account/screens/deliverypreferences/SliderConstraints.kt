/*
 * Places an element below the given distanceSlider reference and to the left of the checkboxLabel
 * reference, keeping a spacing margin before the label.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class SliderConstraints(
    private val distanceSlider: ConstrainedLayoutReference,
    private val checkboxLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(distanceSlider.bottom)
            start.linkTo(parent.start)
            end.linkTo(
                anchor = checkboxLabel.start,
                margin = CookbookSpacingRawValues.cookbookSpacing2
            )
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            // The width wraps content while start and end are both linked, so the element keeps
            // its own width and is centred horizontally within that span.
            width = androidx.constraintlayout.compose.Dimension.wrapContent
        }
    }
}
