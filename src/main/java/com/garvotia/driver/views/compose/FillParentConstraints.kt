/*
 * Returns a constraint block that links all four edges of an element to its parent and stretches
 * its width between the start and end links; height is not set.
 */
package com.garvotia.driver.views.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal fun FillParentConstraints() = { constraints: ConstrainScope ->
    constraints.start.linkTo(constraints.parent.start)
    constraints.end.linkTo(constraints.parent.end)
    constraints.top.linkTo(constraints.parent.top)
    constraints.bottom.linkTo(constraints.parent.bottom)
    constraints.width = Dimension.fillToConstraints
}
