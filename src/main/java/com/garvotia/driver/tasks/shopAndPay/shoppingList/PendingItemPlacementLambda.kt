/*
 * Places the children of a constraint layout by handing the placement scope, the measurables and
 * their already-measured placeables to the measurer's performLayout; it only delegates and keeps
 * no state.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PendingItemPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            performLayout(placementScope, measurables, placeableMap)
        }
    }
}
