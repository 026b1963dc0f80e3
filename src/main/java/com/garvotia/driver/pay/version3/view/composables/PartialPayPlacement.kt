/*
 * Supplies the placement step of a constraint layout: when invoked within a placement scope, it
 * passes the measurables and their already measured placeables to the measurer, which positions
 * them.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class PartialPayPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
