/*
 * Places the row's children after measuring by passing the placement scope, the children and the
 * measure pass's placeable map back to the measurer.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

class DeliveryStepRowPlacement(private val measurer: androidx.constraintlayout.compose.Measurer2,
        private val passedMeasurables: List<androidx.compose.ui.layout.Measurable>,
                               private val placeableMap: Map<androidx.compose.ui.layout.Measurable, androidx.compose.ui.layout.Placeable>) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
    // performLayout uses the map filled by performMeasure in the same pass.
    this@DeliveryStepRowPlacement.measurer.performLayout(scope,
    this@DeliveryStepRowPlacement.passedMeasurables, this@DeliveryStepRowPlacement.placeableMap)
  }
}
