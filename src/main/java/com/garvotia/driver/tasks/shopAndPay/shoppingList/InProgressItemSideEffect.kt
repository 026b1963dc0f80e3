/*
 * Takes a RawConstraintSet snapshot of the ConstraintLayoutScope's container object each time the
 * effect runs. The first snapshot fills both the start and end states; any later one is offered to
 * the channel.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class InProgressItemSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        with(scope) {
            val set = RawConstraintSet(containerObject.clone())
            // Once both states hold a set, later constraint sets go through the channel
            if (start.value != null && end.value != null) {
                // trySend never suspends and its result is ignored, so a set the channel refuses
                // is not delivered.
                channel.trySend(set)
            } else {
                start.value = set
                // After this line both states refer to the same set.
                end.value = start.value
            }
        }
    }
}
