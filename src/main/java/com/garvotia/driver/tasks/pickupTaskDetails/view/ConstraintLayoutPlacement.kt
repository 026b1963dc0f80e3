/*
 * Placement lambda for a ConstraintLayout measure policy: when run inside a placement scope, it
 * passes the stored measurables and their measured placeables to measurer.performLayout.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
