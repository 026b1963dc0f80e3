package com.garvotia.driver.autoaccept

import androidx.constraintlayout.compose.ConstrainScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Linking top and bottom centres it vertically. The end inset is spacing4.
 */
internal object OfferCardCenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, CookbookSpacingRawValues.cookbookSpacing4)
        }
    }
}
