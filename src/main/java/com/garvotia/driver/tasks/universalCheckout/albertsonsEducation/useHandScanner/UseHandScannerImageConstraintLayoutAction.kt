package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class UseHandScannerImageConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // Once start and end are set, later constraint sets go through the channel;
        // otherwise both are seeded with the current set
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel is full or closed, this constraint set is
            // dropped without notice.
            channel.trySend(rawSet)
            return
        }
        start.value = rawSet
        // end gets the same instance as start, not a separate set.
        end.value = start.value
    }
}
