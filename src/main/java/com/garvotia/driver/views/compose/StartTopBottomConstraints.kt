/*
 * Returns a constraint block that links an element's start, top and bottom to its parent and sets
 * no dimension.
 */
package com.garvotia.driver.views.compose

import androidx.constraintlayout.compose.ConstrainScope

internal fun StartTopBottomConstraints() = { constraints: ConstrainScope ->
    constraints.start.linkTo(constraints.parent.start)
    constraints.top.linkTo(constraints.parent.top)
    constraints.bottom.linkTo(constraints.parent.bottom)
}
