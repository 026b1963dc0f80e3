/*
 * Places an order detail item's children during the placement phase by passing the placement
 * scope, the measured children and their placeables to measurer.performLayout.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class SNPOrderDetailListItemPlacement(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
