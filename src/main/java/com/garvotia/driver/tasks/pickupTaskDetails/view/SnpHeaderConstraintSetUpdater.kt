/*
 * Snapshots the scope's current constraint state as a RawConstraintSet when invoked. The first
 * snapshot seeds the shared start and end states. Once both are set, every later snapshot goes
 * into the channel instead.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class SnpHeaderConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set becomes both start and end; later sets are sent through the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel is full or closed the result is ignored and
            // this snapshot is dropped.
            channel.trySend(rawConstraintSet)
        } else {
            // Also reached when only one of start and end is set, in which case both are
            // overwritten.
            start.value = rawConstraintSet
            end.value = start.value
        }
    }
}
