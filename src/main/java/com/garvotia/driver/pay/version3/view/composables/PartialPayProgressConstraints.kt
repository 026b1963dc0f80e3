/*
 * Builds a ConstrainScope block that places an element to the right of the circular progress bar
 * and stretches it to the parent end.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class PartialPayProgressConstraints(
    private val circularProgressBar: ConstrainedLayoutReference,
    private val completionPercent: Int?,
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(circularProgressBar.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
            end.linkTo(parent.end)
            // At exactly 100 the element is centred vertically on the bar. Any other value,
            // including null, spans from the bar's top to the top of description.
            when(completionPercent) {
                100 -> {
                    top.linkTo(circularProgressBar.top)
                    bottom.linkTo(circularProgressBar.bottom)
                }
                else -> {
                    top.linkTo(circularProgressBar.top)
                    bottom.linkTo(description.top)
                }
            }
            // The width fills the gap between the spacing after the bar and the parent end.
            width = Dimension.fillToConstraints
        }
    }
}
