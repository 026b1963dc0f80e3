/*
 * Measures the constraint layout's children against the current constraint set and places them
 * with the same measurer. Reading contentTracker and remeasureRequesterState inside measure
 * subscribes this pass to both states, so a write to either one triggers a remeasure.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class MaxDropoffDistanceMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it, so both steps must use this
        // same instance.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        contentTracker.value
        val p = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Only the read matters here, to subscribe the pass to this state; the value itself is not
        // used.
        remeasureRequesterState.value
        return layout(p.width, p.height) {
            with(measurer) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
