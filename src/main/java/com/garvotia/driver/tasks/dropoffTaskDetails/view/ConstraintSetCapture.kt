/*
 * Takes snapshots of a ConstraintLayoutScope's container as RawConstraintSet values when invoked
 * as a no-argument callback; the suppression allows access to library members that are otherwise
 * not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// The first snapshot fills both states; later snapshots are sent to the channel.
class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
)  : () -> Unit {
    override fun invoke() {
        // Cloning keeps this snapshot from changing when the scope's container is edited later.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // Both states then hold the same snapshot instance.
            end.value = start.value
        }
    }
}
