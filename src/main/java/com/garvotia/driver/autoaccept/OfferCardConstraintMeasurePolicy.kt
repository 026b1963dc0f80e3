/*
 * Measures and places the offer card's constrained children by handing them to Measurer2 with the
 * shared constraint set and optimization level. It reads contentTracker before measuring and
 * remeasureRequesterState after, so a write to either state, by the content or by
 * OfferCardConstraintRemeasure, makes this measurement run again. performMeasure fills the
 * placeables map that performLayout then uses within the same pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.garvotia.driver.autoaccept

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class OfferCardConstraintMeasurePolicy(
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
        // A new map on each call keeps placeables from an earlier measurement out of this layout.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state makes measurement depend on content changes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Reading the state lets a remeasure request trigger this measurement again.
        remeasureRequesterState.value
        // The reported size is what the measurer computed, and placement is left to the measurer
        // inside the layout block.
        return layout(size.width, size.height) { with(measurer) { this@layout.performLayout(measurables, placeables) } }
    }
}
