/*
 * Captures the layout scope's current constraints as a RawConstraintSet on each call and passes
 * the result on. The first capture fills both states, and later captures are offered to the
 * channel.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetEmitter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later snapshots go through the channel.
        if (this.start.value != null && this.end.value != null) {
            // trySend never suspends; if the channel cannot accept the set, this snapshot is lost.
            this.channel.trySend(set)
        } else {
            this.start.value = set
            // Both states hold the same set until a later snapshot changes things.
            this.end.value = this.start.value
        }
    }
}
