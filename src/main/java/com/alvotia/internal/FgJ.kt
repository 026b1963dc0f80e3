package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal class FgJ(private val timeouts: RetryTimeouts) :
    Lambda<Any?>(2), Function2<Int?, Boolean?, Any?> {
    override fun invoke(index: Int?, value: Boolean?): Any? {
        index as Int
        value as Boolean
        timeouts.clock.invoke(value)
        return Unit
    }
}
