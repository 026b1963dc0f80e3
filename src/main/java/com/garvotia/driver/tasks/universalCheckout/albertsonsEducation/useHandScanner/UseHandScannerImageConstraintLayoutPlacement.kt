/*
 * Acts as a placement lambda that passes the placement scope, the child measurables and their
 * matching placeables to the measurer's performLayout, which positions each child.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class UseHandScannerImageConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
            placeableMap
        )
    }
}
