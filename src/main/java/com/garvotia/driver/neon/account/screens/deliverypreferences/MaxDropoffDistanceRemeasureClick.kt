package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggles [remeasureRequesterState] and marks [constraintSet] dirty so the layout is measured again.
 */
class MaxDropoffDistanceRemeasureClick(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    /**
     * Flipping the flag changes state the layout reads, and knownDirty makes the constraint set be
     * applied again on the next measure.
     */
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
