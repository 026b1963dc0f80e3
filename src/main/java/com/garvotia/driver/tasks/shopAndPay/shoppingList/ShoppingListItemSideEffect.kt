/*
 * Callable side effect that snapshots the layout scope's constraints into a raw constraint set
 * after composition.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ShoppingListItemSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val skinnyConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // Once both states hold a set, each new snapshot goes to the channel; until then the
        // snapshot seeds start and end, which then hold the same set.
        if (start.value != null && end.value != null) {
            channel.trySend(skinnyConstraintSet)
        } else {
            start.value = skinnyConstraintSet
            end.value = start.value
        }
    }
}
