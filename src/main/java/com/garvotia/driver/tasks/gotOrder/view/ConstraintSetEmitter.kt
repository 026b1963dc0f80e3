package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * A lambda over a [ConstraintLayoutScope] that runs the following:
 * 1. Wraps a copy of the scope's container object in a [RawConstraintSet].
 * 2. If no constraint sets exist yet, assign our constraint set to both start and end state vars
 * 3. if a constraint set does already exist, send the generated one through [channel]
 */
internal class ConstraintSetEmitter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override operator fun invoke() {
        val rawConstraintSet =
            RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both are set to the same set, so start and end match
        // until a later one arrives.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            // trySend never suspends. If the channel cannot accept the set, it is dropped, because
            // the result is ignored.
            channel.trySend(rawConstraintSet)
        }
    }
}
