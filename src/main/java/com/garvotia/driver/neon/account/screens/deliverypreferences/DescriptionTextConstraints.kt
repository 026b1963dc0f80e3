/*
 * Places an element under the given descriptionText reference with a spacing margin, at full
 * parent width and content height.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class DescriptionTextConstraints(
    private val descriptionText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the top is tied to the reference and no bottom link is made, so the element's
            // height comes from its content and it extends downward from that margin.
            top.linkTo(
                anchor = descriptionText.bottom,
                margin = CookbookSpacingRawValues.cookbookSpacing2
            )
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        }
    }
}
