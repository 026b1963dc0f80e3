/*
 * Takes a snapshot of the scope's constraint container after composition. The first snapshot is
 * stored in both start and end, and once both are filled, later snapshots go to the channel.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CommentsConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override operator fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend, which this plain callback needs.
            channel.trySend(set)
        } else {
            // Until both states hold a value, the new set is stored as start and end alike, so
            // they share one set.
            start.value = set
            end.value = start.value
        }
    }
}
