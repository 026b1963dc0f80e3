@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Seed both states with the cloned set on first use; afterwards queue updates in the channel
        val updated = RawConstraintSet(scope.containerObject.clone())
        // Seeds both states if either is null.
        if (start.value == null || end.value == null) {
            start.value = updated
            end.value = start.value // Rewind the end set to the start set
        } else {
            // trySend does not suspend; if the channel is full or closed, this update is dropped.
            channel.trySend(updated)
        }
    }
}
