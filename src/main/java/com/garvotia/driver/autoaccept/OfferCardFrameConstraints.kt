/*
 * Pins a composable to the parent's top-end corner, inset spacing2 from the top and end. It has no
 * start or bottom link, so its size comes from its own content.
 */
package com.garvotia.driver.autoaccept

import androidx.constraintlayout.compose.ConstrainScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object OfferCardFrameConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, CookbookSpacingRawValues.cookbookSpacing2)
            end.linkTo(parent.end, CookbookSpacingRawValues.cookbookSpacing2)
        }
    }
}
