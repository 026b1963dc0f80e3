/*
 * Snapshots a ConstraintLayout scope's container into a RawConstraintSet each time it is invoked.
 * The first snapshot seeds both the start and end states, and every later one is pushed to the
 * channel.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class DropoffTaskDetailsHeaderConstraints(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) :
    () -> Unit {
    override fun invoke() {
        // Built from a clone of the container object, so the set is separate from the scope's own
        // object.
        val constraints = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraints
            // Both states get the same instance, so start and end hold one set until the channel
            // delivers another.
            end.value = start.value
        } else {
            // trySend never suspends, and its result is ignored, so a set the channel cannot take
            // is dropped.
            channel.trySend(constraints)
        }
    }
}
