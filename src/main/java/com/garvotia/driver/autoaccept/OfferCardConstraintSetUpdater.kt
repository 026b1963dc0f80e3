/*
 * Snapshots the scope's current constraints as a RawConstraintSet each time it is invoked. The
 * first snapshot fills both the start and end states. Later snapshots are offered to the channel
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garvotia.driver.autoaccept

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class OfferCardConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val cs = RawConstraintSet(scope.containerObject.clone())

        // Both states must be set to take the channel path. If either is still null, the else
        // branch overwrites both, and nothing is sent.
        if (start.value != null && end.value != null) {
            channel.trySend(cs)
        } else {
            start.value = cs
            // End gets the same instance as start, so both states hold one snapshot.
            end.value = start.value
        }
    }
}
