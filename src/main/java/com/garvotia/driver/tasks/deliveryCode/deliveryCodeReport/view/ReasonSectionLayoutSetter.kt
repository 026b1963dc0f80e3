/*
 * Publishes a snapshot of a ConstraintLayout scope's constraints. It clones the scope's container
 * into a RawConstraintSet and stores that set as both start and end while either is still null.
 * Once both are set, it offers each new set on channel without suspending.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

@Suppress("FunctionName")
internal class ReasonSectionLayoutSetter(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) {
    operator fun invoke() {
        with(scope) {
            val set = RawConstraintSet(containerObject.clone())
            //The first set initialises both states, later ones go to the channel
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                // The result of trySend is ignored, so a set offered to a full or closed channel
                // is dropped.
                channel.trySend(set)
            }
        }
    }
}
