/*
 * Snapshots the constraint layout scope's current constraints as a RawConstraintSet each time it
 * runs as a no-argument function. The first snapshot fills the start and end states; later ones go
 * to a channel consumer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

public class `SNPComposeComponentsKt$OriginalItemCard$$inlined$ConstraintLayout$1$1`(
    @JvmField internal val `$scope`: ConstraintLayoutScope,
    @JvmField internal val `$start`: MutableState<RawConstraintSet?>,
    @JvmField internal val `$end`: MutableState<RawConstraintSet?>,
    @JvmField internal val `$channel`: Channel<RawConstraintSet>,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        invoke_2()
        return Unit
    }

    // Stores the first constraint set as both start and end; later sets are sent through the channel.
    public fun invoke_2() {
        val set = RawConstraintSet(`$scope`.containerObject.clone())
        if (`$start`.value != null && `$end`.value != null) {
            // trySend does not suspend and its result is ignored, so a set refused by a full or
            // closed channel is dropped.
            `$channel`.trySend(set)
            return
        }
        // Reached when either state is still null, so a half-filled pair is reset to the new set.
        `$start`.value = set
        `$end`.value = `$start`.value
    }
}
