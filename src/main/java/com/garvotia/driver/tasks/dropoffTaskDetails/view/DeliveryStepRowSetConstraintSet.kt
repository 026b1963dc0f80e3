/*
 * Runs as the SideEffect of DeliveryStepRowContent and snapshots the scope's current constraints.
 * On the first run, while either state is null, one shared snapshot fills both start and end.
 * Later runs offer each new snapshot to the channel through a non-suspending trySend.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class DeliveryStepRowSetConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
): () -> Unit {
    override fun invoke() {
        scope.run {
            // clone() gives the snapshot its own copy of the container, so rebuilding the scope on
            // the next pass leaves it unchanged.
            val constraints = RawConstraintSet(containerObject.clone())
            // Once both sets exist, later changes are sent through the channel instead of replacing them
            if (start.value != null && end.value != null) {
                channel.trySend(constraints)
            } else {
                start.value = constraints
                end.value = start.value
            }
        }
    }
}
