/*
 * Callable that builds a raw constraint set from a clone of the scope's container object, then
 * either seeds the shared start and end states or passes the set on through the channel.
 */
package com.garvotia.driver.views.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first set initializes both ends; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            // Both ends hold the same instance after the first call.
            end.value = start.value
        } else {
            // trySend never suspends, so invoke stays a plain non-suspending call.
            channel.trySend(set)
        }
    }
}
