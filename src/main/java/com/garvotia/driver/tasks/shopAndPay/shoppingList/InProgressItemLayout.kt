/*
 * Placement callback for a ConstraintLayout. It passes the placement scope, the measurables and
 * their measured placeables to Measurer2.performLayout, which does the positioning.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class InProgressItemLayout(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, measurables, placeableMap)
    }
}
