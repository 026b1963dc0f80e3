/*
 * Captures the current constraints of `scope` as a standalone callback. The first capture seeds
 * both `start` and `end` with the same snapshot. Once both are set, each later snapshot is offered
 * to `channel` without suspending. This matches the post-composition capture step in
 * `ActiveCardConstraintContent`.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class InactiveCardSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : (() -> Unit) {
    override fun invoke() {
        // Cloning keeps this snapshot independent of later changes to the scope's container.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            end.value = start.value
        }
    }
}
