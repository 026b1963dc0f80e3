/*
 * Measures the pay-for-order constraint layout. The measurer solves the constraint set against the
 * incoming constraints and fills placeableMap with each child's placeable. The returned layout
 * passes that map to a placement block. Reading contentTracker and remeasureRequesterState inside
 * measure subscribes this pass to both, so a write to either triggers another measurement.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class PayForOrderConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The linked map keeps insertion order. performMeasure fills it, and placement reads it
        // again.
        val placeableMap = linkedMapOf<Measurable, Placeable>()
        // Read the states so that changes to them trigger a new measurement
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read after measuring, so toggling this flag also schedules a new pass.
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = PayForOrderConstraintLayoutPlacement(measurer, measurables, placeableMap)
        )
    }
}
