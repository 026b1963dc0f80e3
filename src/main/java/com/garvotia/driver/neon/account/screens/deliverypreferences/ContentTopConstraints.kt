/*
 * Places an element under either the mismatch banner or the vehicle type icon, chosen from state
 * when the constraints are applied, and spans it across the parent's width.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

private class ContentTopConstraints(
    private val state: MaxDropoffDistanceState,
    private val mismatchBanner: ConstrainedLayoutReference,
    private val vehicleTypeIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The flag is read on each invocation, so a change moves the element. With the banner
            // shown a spacing margin is added; otherwise the element sits flush under the icon.
            if (state.showUpdatedDistanceBanner) {
                top.linkTo(
                    anchor = mismatchBanner.bottom,
                    margin = CookbookSpacingRawValues.cookbookSpacing2
                )
            } else {
                top.linkTo(vehicleTypeIcon.bottom)
            }
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        }
    }
}
