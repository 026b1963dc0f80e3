/*
 * Wraps the layout's placement step as a function that can be passed wherever a `PlacementScope`
 * lambda is expected. When invoked, it hands the stored measurables and their already-measured
 * placeables to `measurer` to position them.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // `performLayout` is an extension available only inside the measurer's scope, hence the
        // `with` block.
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
