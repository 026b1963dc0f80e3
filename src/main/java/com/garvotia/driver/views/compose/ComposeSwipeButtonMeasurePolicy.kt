/*
 * Measures and places the swipe button's children through Measurer2 with the inline-DSL constraint
 * set. It reads contentTracker and remeasureRequesterState, so writes from the content lambda or
 * from the remeasure requester make it run again.
 */
package com.garvotia.driver.views.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ComposeSwipeButtonMeasurePolicy(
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
        // performMeasure fills this map with a placeable for each measurable, and performLayout
        // reads it in the placement block. A new map is made for each pass.
        val markerMap = mutableMapOf<Measurable, Placeable>()

        // Reading the state makes the measure rerun when the content changes
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            markerMap,
            optimizationLevel
        )
        // Reading the state makes the measure rerun when a remeasure is requested
        remeasureRequesterState.value
        // The layout takes exactly the width and height returned by performMeasure.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, markerMap)
        }
    }
}
