/*
 * Returns a constraint block that links start, top and bottom to the parent and stretches height
 * between top and bottom, leaving end unlinked.
 */
package com.garvotia.driver.views.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal fun HeightSpreadConstraints() = { constraints: ConstrainScope ->
    constraints.start.linkTo(constraints.parent.start)
    constraints.top.linkTo(constraints.parent.top)
    constraints.bottom.linkTo(constraints.parent.bottom)
    constraints.height = Dimension.fillToConstraints
}
