/*
 * Placement step run after measurement. It gives the same measurer the measurables and the
 * placeables filled during measure, and the measurer positions each child from the solved
 * constraints.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

import kotlin.jvm.functions.Function1

internal class PayForOrderConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
