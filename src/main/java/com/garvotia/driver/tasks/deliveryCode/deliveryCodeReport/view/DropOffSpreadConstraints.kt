/*
 * Constrains a view to the parent's top and start and stretches it toward the toggle button. As a
 * Function1 on ConstrainScope, it can be passed where a constraint block is expected.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class DropOffSpreadConstraints(
    private val toggleButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(thisConstrainAs: ConstrainScope) {
        thisConstrainAs.top.linkTo(thisConstrainAs.parent.top)
        thisConstrainAs.start.linkTo(thisConstrainAs.parent.start)
        thisConstrainAs.end.linkTo(toggleButton.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
        // fillToConstraints sets the width to the gap between the parent's start and the button's
        // start, minus the spacing margin, instead of the content width.
        thisConstrainAs.width = Dimension.fillToConstraints
    }
}
