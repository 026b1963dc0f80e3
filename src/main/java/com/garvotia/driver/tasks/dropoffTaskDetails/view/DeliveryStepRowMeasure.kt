/*
 * Turns the placement step into a plain function that forwards the scope, the measurables and the
 * placeable map to Measurer2.performLayout. The map is held by reference, so any placeables added
 * to it before placement are used.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

internal class DeliveryStepRowMeasure(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
): Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        return measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
