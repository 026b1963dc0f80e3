package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Anchors top, start and end to the parent; the width fills the constraints and the height wraps its content.
internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints needs both start and end linked, which is why both links above are
        // kept.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
