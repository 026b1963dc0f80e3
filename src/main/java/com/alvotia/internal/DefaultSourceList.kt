/*
 * Returns a new list of three singleton instances, in this order, on each call.
 */
package com.alvotia.internal

internal object DefaultSourceList : () -> List<Any?> {
    override fun invoke(): List<Any?> =
        listOf(DefaultFilter.INSTANCE, DefaultInstance.INSTANCE, DefaultTag.INSTANCE)
}
