/*
 * Returns a new list of four singleton instances, in this order, on each call.
 */
package com.alvotia.internal

internal object DefaultCollectorList : () -> List<Any?> {
    override fun invoke(): List<Any?> =
        listOf(RunnableStatus.INSTANCE, DefaultPoolPolicy.INSTANCE, PriorityHigh.INSTANCE, TypeSeven.INSTANCE)
}
