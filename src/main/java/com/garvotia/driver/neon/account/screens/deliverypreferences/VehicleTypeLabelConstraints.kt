/*
 * Places an element under the vehicleTypeHeading reference, from the heading's start edge to a
 * spacing margin before the vehicleTypeLabel reference, which serves as the right-hand anchor.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

private class VehicleTypeLabelConstraints(
    private val vehicleTypeHeading: ConstrainedLayoutReference,
    private val vehicleTypeLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                anchor = vehicleTypeHeading.bottom,
                margin = CookbookSpacingRawValues.cookbookSpacing2
            )
            start.linkTo(vehicleTypeHeading.start)
            end.linkTo(
                anchor = vehicleTypeLabel.start,
                margin = CookbookSpacingRawValues.cookbookSpacing2
            )
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            // Both dimensions wrap content, so with start and end both linked the element is
            // centred horizontally between the heading's start and the label's start.
            width = androidx.constraintlayout.compose.Dimension.wrapContent
        }
    }
}
