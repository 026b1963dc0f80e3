/*
 * Measures the ConstraintLayout's children by having the measurer solve the constraint set against
 * the incoming constraints, then reports that size and defers placement to a lambda. Reading the
 * two shared states inside measure makes both the content tracker and the remeasure toggle trigger
 * a new measure pass when they change.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure with each child's placeable, then handed to the placement
        // lambda, which reads it during placement.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Reading the state registers it so content changes trigger a new measure pass
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        // Read for its side effect only: it subscribes this measure pass to the toggle, so each
        // flip forces another measure.
        remeasureRequesterState.value

        // Placement is deferred to the lambda so it uses the placeables stored in the map by this
        // pass.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutPlacementLambda(measurer, measurables, placeableMap),
        )
    }
}
