/*
 * Places an element below a given vehicleTypeIcon reference, separated by a spacing margin,
 * spanning the parent's full width while its height follows its content.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

private class BelowVehicleTypeIconConstraints(
    private val vehicleTypeIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                anchor = vehicleTypeIcon.bottom,
                margin = CookbookSpacingRawValues.cookbookSpacing2
            )
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            // fillToConstraints makes the width equal the span between the parent's start and end
            // links rather than the content's own width.
            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        }
    }
}
