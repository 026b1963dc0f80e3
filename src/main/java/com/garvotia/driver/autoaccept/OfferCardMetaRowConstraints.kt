/*
 * Places a composable in the gap below metaRow, left of amountLabel and above the parent's bottom
 * edge. It has spacing2 above it, spacing3 below it and spacing2 before amountLabel. Its start
 * lines up with metaRow's start.
 */
package com.garvotia.driver.autoaccept

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class OfferCardMetaRowConstraints(
    private val metaRow: ConstrainedLayoutReference,
    private val amountLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(metaRow.bottom, CookbookSpacingRawValues.cookbookSpacing2)
            bottom.linkTo(parent.bottom, CookbookSpacingRawValues.cookbookSpacing3)
            start.linkTo(metaRow.start)
            end.linkTo(amountLabel.start, CookbookSpacingRawValues.cookbookSpacing2)
            // fillToConstraints makes the width stretch from metaRow's start to spacing2 before
            // amountLabel's start, instead of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
