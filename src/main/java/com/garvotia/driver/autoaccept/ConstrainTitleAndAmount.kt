/*
 * Constraint block for a title placed between an icon and an amount label: the title centres
 * vertically on the icon and stretches across the gap between the two, with a spacing-2 margin on
 * each side.
 */
package com.garvotia.driver.autoaccept

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ConstrainTitleAndAmount(
    private val titleIcon: ConstrainedLayoutReference,
    private val amountLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(titleIcon.top)
        bottom.linkTo(titleIcon.bottom)
        start.linkTo(titleIcon.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
        end.linkTo(amountLabel.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
        width = Dimension.fillToConstraints
    }
}
