/*
 * Lays out the second bullet's text in a row below the first bullet's text, starting after the
 * bullet2 marker and stretching to the parent's end.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

class Bullet2AfterBullet1Constraints(
    private val bullet1text: ConstrainedLayoutReference,
    private val bullet2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(bullet1text.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        constrainScope.start.linkTo(bullet2.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints makes the width run from the bullet2 end plus its margin to the
        // parent's end, so long text wraps. wrapContent height then grows with the number of
        // lines.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.wrapContent
    }
}
