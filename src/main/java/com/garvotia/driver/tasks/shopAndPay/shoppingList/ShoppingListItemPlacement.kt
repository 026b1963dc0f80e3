/*
 * Bundles a measurer with a row's children and their placeables as a function, so the layout can
 * place them later when it receives a placement scope.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

/**
 * `ShoppingListItemPlacement` places the measured children of the shopping list item through the measurer.
 */
class ShoppingListItemPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>,
) : Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        // All placement is delegated to performLayout, using the stored measurables and placeable
        // map.
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
