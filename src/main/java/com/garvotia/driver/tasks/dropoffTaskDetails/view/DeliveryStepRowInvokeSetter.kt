/*
 * Copies the scope's constraint container into a new RawConstraintSet on each call. If start or
 * end is still null, the snapshot seeds both. Once both exist, each new snapshot is offered to the
 * channel with trySend, which never suspends and reports failure when the channel cannot accept
 * it.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class DeliveryStepRowInvokeSetter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
): Function0<Unit> {
    override fun invoke() {
        scope.run {
            val constraints = RawConstraintSet(containerObject.clone())
            if (start.value != null && end.value != null) {
                channel.trySend(constraints)
            } else {
                start.value = constraints
                // end gets the same instance as start, not a second copy.
                end.value = start.value
            }
        }
    }
}
