/*
 * Builds a ConstraintLayout constraint block that a constrainAs call can take directly, since the
 * class is itself a function of ConstrainScope. The completion percent decides whether the element
 * sits under cancelPay or under percentage.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class PartialPayPercentageConstraints(
    private val completionPercent: Int?,
    private val cancelPay: ConstrainedLayoutReference,
    private val percentage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            when(completionPercent) {
                // Null or 0 places it below cancelPay, starting at the parent; any other value,
                // such as 40, places it below percentage and aligns it with that start.
                null, 0 -> {
                    top.linkTo(cancelPay.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(parent.start)
                }
                else -> {
                    top.linkTo(percentage.bottom, margin = CookbookSpacingRawValues.cookbookSpacing1)
                    start.linkTo(percentage.start)
                }
            }
            end.linkTo(parent.end)
            // The width stretches from the chosen start to the parent end.
            width = Dimension.fillToConstraints
        }
    }
}
