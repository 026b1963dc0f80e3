/*
 * Places an element to the right of the given vehicleTypeIcon reference, vertically centred on it,
 * and stretches it to the parent's end.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VehicleTypeIconConstraints(
    private val vehicleTypeIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(vehicleTypeIcon.top)
            bottom.linkTo(vehicleTypeIcon.bottom)
            start.linkTo(vehicleTypeIcon.end)
            end.linkTo(parent.end)
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            // fillToConstraints makes the width the gap from the icon's end to the parent's end.
            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        }
    }
}
