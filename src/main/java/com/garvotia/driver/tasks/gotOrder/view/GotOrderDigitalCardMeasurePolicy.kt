/*
 * Measure policy for the digital card layout that hands constraint solving to a Measurer2. It
 * reads contentTracker and remeasureRequesterState so that Compose measures again when
 * GotOrderDigitalCardContent writes content or when GotOrderDigitalCardRemeasure toggles the flag.
 * performMeasure fills a map from measurables to placeables, and performLayout then places them
 * from that map.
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

internal class GotOrderDigitalCardMeasurePolicy(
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
        // Filled by performMeasure with one placeable per measured child, then read by
        // performLayout; the linked map keeps insertion order.
        val result = LinkedHashMap<Measurable, Placeable>()
        // Reading these states subscribes the measurement to content and remeasure changes
        contentTracker.value
        // The measurer solves the constraint set and returns the overall size, which becomes this
        // layout's width and height.
        val layoutSize = with(measurer) {
            performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                result,
                optimizationLevel = optimizationLevel
            )
        }
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables, result)
            }
        }
    }
}
