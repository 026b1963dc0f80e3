/*
 * Asks the swipe button for a new measure by flipping the state that the measure policy reads.
 */
package com.garvotia.driver.views.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ComposeSwipeButtonRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Flipping the value makes each call a real change, while writing a constant true would
        // stop invalidating after the first call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the constraint set as dirty so the next measure treats it as changed.
        constraintSet.apply { this.knownDirty = true }
    }
}
