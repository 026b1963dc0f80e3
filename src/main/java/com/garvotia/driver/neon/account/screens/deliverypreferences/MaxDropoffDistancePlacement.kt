/*
 * Places the children by running the measurer's layout step in the given placement scope, using
 * the measurables and the placeables that an earlier measure pass stored in placeableMap.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MaxDropoffDistancePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(
        scope: Placeable.PlacementScope
    ) {
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
