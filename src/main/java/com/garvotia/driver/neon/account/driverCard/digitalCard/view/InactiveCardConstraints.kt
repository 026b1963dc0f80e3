/*
 * Positions the inactive card image in a ConstraintLayout: it sits below the given info reference
 * with the spacing-6 gap and is stretched between the parent's start and end.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class InactiveCardConstraints(
    private val info: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(withConstraints: ConstrainScope) {
        with(withConstraints) {
            top.linkTo(info.bottom, CookbookSpacingRawValues.cookbookSpacing6)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            // Height follows the stretched width at the ratio 43:28, so a width of 430 gives a
            // height of 280.
            height = Dimension.ratio("43:28")
        }
    }
}
