/*
 * Runs as a no-argument callback that snapshots the scope's container object into a
 * RawConstraintSet.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// Sends the current constraints once both states are set; otherwise seeds start and end with them.
class LocationSectionConstraintLayoutSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel is full or closed, this snapshot is
            // dropped.
            channel.trySend(RawConstraintSet(scope.containerObject.clone()))
        } else {
            start.value = RawConstraintSet(scope.containerObject.clone())
            // Sharing the one instance makes both states non-null, so the first call seeds them
            // and the next call sends.
            end.value = start.value
        }
    }
}
