/*
 * Takes a snapshot of the constraint layout's current container; the first call, or any call while
 * either state is null, seeds both start and end with it, and later calls hand it to the channel.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class MaxDropoffLayoutSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit?> {
    public override operator fun invoke() {
        // Cloning copies the container, so later changes to it leave this snapshot unchanged.
        val snapshot: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = snapshot
            // End is set to the same instance as start, so both begin with identical constraints.
            end.value = start.value
        } else {
            // trySend does not suspend, so invoke returns at once.
            channel.trySend(snapshot)
        }
    }
}
