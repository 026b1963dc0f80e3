/*
 * Forces the layout to measure again: flipping the boolean invalidates the measure pass that reads
 * it, and marking the constraint set dirty makes it be rebuilt.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Flipping, rather than setting true, changes the value on every call, so repeated
        // requests each trigger a new measure.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
