/*
 * Takes a snapshot of the layout scope's constraint container and publishes it. The first snapshot
 * seeds both the start and end states; each later one goes to the channel.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetPublisher(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) :
    () -> Unit {
    override fun invoke() {
        // Works on a clone of the scope's container rather than the live object.
        val raw = RawConstraintSet(scope.containerObject.clone())
        // While either state is null, both get the same snapshot. After that, trySend delivers
        // without suspending and its result is not checked.
        if (start.value == null || end.value == null) {
            start.value = raw
            end.value = start.value
        } else {
            channel.trySend(raw)
        }
    }
}
