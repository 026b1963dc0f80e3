/*
 * Constraint lambda that centres a composable horizontally in its parent and places it below the
 * given icon reference.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class IconBelowConstraint(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.run {
            centerHorizontallyTo(parent)
            // Only the top edge is linked here, so no bottom constraint is set.
            top.linkTo(icon.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
        }
    }
}
