/*
 * Wraps a Measurer2 as a placement lambda that places the given measurables using placeables
 * measured earlier.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class HeaderSectionConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            // performLayout is a member extension of Measurer2, so it needs the measurer as
            // receiver.
            placementScope.performLayout(measurables, placeableMap)
        }
    }
}
