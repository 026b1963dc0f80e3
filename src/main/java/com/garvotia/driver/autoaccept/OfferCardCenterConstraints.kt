package com.garvotia.driver.autoaccept

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Linking top and bottom centres it vertically, below the close button at the top end, which would
 * otherwise cover its top. The end inset is spacing4.
 */
internal class OfferCardCenterConstraints(private val closeButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(closeButton.bottom)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, CookbookSpacingRawValues.cookbookSpacing4)
        }
    }
}
