package com.alvotia.internal

internal object DefaultCollectorList : () -> List<Any?> {
    override fun invoke(): List<Any?> =
        listOf(RunnableStatus, DefaultPoolPolicy, PriorityHigh, TypeSeven)
}
