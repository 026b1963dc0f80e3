/*
 * Placement step for the location section: when a placement scope invokes it, it delegates to
 * `measurer.performLayout` with the measurables and the placeable map it was constructed with.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class LocationSectionPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
