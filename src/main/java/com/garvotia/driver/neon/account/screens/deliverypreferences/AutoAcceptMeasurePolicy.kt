/*
 * Measures the constraint layout by delegating to Measurer2. The measurer resolves constraintSet
 * against the incoming measurables into a placeables map, the layout takes the measured size, and
 * children are then placed from that same map. Reading contentTracker and remeasureRequesterState
 * inside measure subscribes this pass to both states, so a content recomposition or an
 * AutoAcceptRemeasure call reruns it.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class AutoAcceptMeasurePolicy(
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
        // The map keeps insertion order. performMeasure fills it, and performLayout reads it
        // inside the placement block, so both calls must receive this same instance.
        val placeables: MutableMap<Measurable, Placeable> = LinkedHashMap()
        contentTracker.value // read so that measuring observes content changes
        val layoutSize: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        remeasureRequesterState.value // read so that remeasure requests trigger a new measure
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
        ) {
            measurer.performLayout(placementScope = this, measurables, placeables)
        }
    }
}
