/*
 * Forces a new measurement by flipping a boolean state that the measure policy reads, and marks
 * the constraint set as known dirty.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.jvm.functions.Function0

internal class PayForOrderConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.knownDirty = true
    }
}
