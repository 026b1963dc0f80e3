/*
 * Snapshots the scope's current constraint container into a `RawConstraintSet` after a composition
 * is applied. The first run seeds both `start` and `end` with that one set; later runs offer the
 * new set on `channel` instead.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class OrderPlacedSectionLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Initial composition should have both start and end default constraints the same.
        val default = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both are re-seeded together. `end` then holds the very same
        // object as `start`.
        if (start.value == null || end.value == null) {
            start.value = default
            end.value = start.value
        } else {
            // `trySend` never suspends, and its result is ignored. If the channel is full or
            // closed, this set is dropped.
            channel.trySend(default)
        }
    }
}
