/*
 * Measures a constraint-based row by giving the measurer the incoming constraints, layout
 * direction, constraint set and children; the measurer fills a map from each child to its
 * placeable and returns the overall size. Reading the two state values during measure makes this
 * pass run again when either changes. Placement is handed to a DeliveryStepRowPlacement holding
 * the same measurer and filled map, so measure must finish before placement.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class DeliveryStepRowMeasurePolicy(private val contentTracker: androidx.compose.runtime.MutableState<kotlin.Unit>,
        private val measurer: androidx.constraintlayout.compose.Measurer2,
        private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
        private val optimizationLevel: kotlin.Int,
                                   private val remeasureRequesterState: androidx.compose.runtime.MutableState<kotlin.Boolean>) : androidx.compose.ui.layout.MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    // A fresh map is made on each pass, filled by performMeasure and then read by the placement
    // block.
    val placeableMap = mutableMapOf<Measurable, androidx.compose.ui.layout.Placeable>()
    // Read so that content changes trigger a new measure pass
    val contentTrackerValue = this@DeliveryStepRowMeasurePolicy.contentTracker.value
    val size = this@DeliveryStepRowMeasurePolicy.measurer.performMeasure(constraints, layoutDirection, this@DeliveryStepRowMeasurePolicy.constraintSet,
    measurables, placeableMap, this@DeliveryStepRowMeasurePolicy.optimizationLevel)
    // Read so that remeasure requests trigger a new measure pass
    val runRecompose = this@DeliveryStepRowMeasurePolicy.remeasureRequesterState.value
    val placementBlock =
        DeliveryStepRowPlacement(this@DeliveryStepRowMeasurePolicy.measurer, measurables,
    placeableMap)
    // Width and height come straight from the measurer's result, and no alignment lines are
    // reported.
    return layout(size.width, size.height, emptyMap(), placementBlock)
  }
}
