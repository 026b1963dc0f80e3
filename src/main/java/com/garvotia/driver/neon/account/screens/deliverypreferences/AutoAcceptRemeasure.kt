/*
 * Callback that forces a new measure pass. Flipping the boolean changes a state that
 * AutoAcceptMeasurePolicy reads, and knownDirty flags the constraint set as dirty.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class AutoAcceptRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Negating the value, rather than assigning true, makes every call a real change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
