/*
 * Places a composable spacing2 below titleIcon, with its start aligned to titleIcon's start and
 * its end spacing2 before amountLabel's start. fillToConstraints makes the width span that whole
 * gap. There is no bottom link, so only titleIcon sets its vertical position.
 */
package com.garvotia.driver.autoaccept

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class OfferCardTitleConstraints(
    private val titleIcon: ConstrainedLayoutReference,
    private val amountLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(titleIcon.bottom, CookbookSpacingRawValues.cookbookSpacing2)
            start.linkTo(titleIcon.start)
            end.linkTo(amountLabel.start, CookbookSpacingRawValues.cookbookSpacing2)
            width = Dimension.fillToConstraints
        }
    }
}
