/*
 * Positions the first bullet marker so that it is vertically centred on the first bullet's text
 * and indented from the description subtitle's start.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

class Bullet1Constraints(
    private val bullet1text: ConstrainedLayoutReference,
    private val descriptionSubtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Linking top and bottom to the same reference centres this element on the text's height.
        constrainScope.top.linkTo(bullet1text.top)
        constrainScope.bottom.linkTo(bullet1text.bottom)
        // The spacing2 margin sets the indent from the subtitle's start.
        constrainScope.start.linkTo(descriptionSubtitle.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
    }
}
