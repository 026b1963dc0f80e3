/*
 * Follows the same steps as ConstraintSetPublisher: it clones the scope's constraint container
 * into a RawConstraintSet. If start or end is still null, it stores that set in both; otherwise it
 * hands the set to the channel.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class SecondConstraintSetPublisher(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val raw = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = raw
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is ignored here.
            channel.trySend(raw)
        }
    }
}
