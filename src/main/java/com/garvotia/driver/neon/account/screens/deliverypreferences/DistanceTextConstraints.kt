/*
 * Places an element directly under the given distanceText reference, spanning the parent's width
 * and sized to its content's height.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DistanceTextConstraints(
    private val distanceText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With no margin, the element's top touches the reference's bottom edge.
            top.linkTo(distanceText.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        }
    }
}
