/*
 * Placement step of the section's layout: run in a placement scope, it passes the measurables and
 * the measurable-to-placeable map to the measurer, which positions them.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class InactiveDriverCardSectionPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            // performLayout is reached through the measurer, hence the with block.
            placementScope.performLayout(measurables, placeableMap)
        }
    }
}
