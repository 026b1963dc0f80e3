package com.alvotia.internal

import com.alvotia.Callback
import com.alvotia.Alvotia
import com.alvotia.RequestTokenWithStatus
import kotlin.jvm.internal.Lambda

internal class Fms(private val traceId: Int, private val callback: Callback<RequestTokenWithStatus>) :
    Lambda<Unit?>(1), Function1<RequestTokenWithStatus?, Unit?> {
    override fun invoke(status: RequestTokenWithStatus?) {
        status as RequestTokenWithStatus
        PerformanceTracer.executor
        PerformanceTracer.recordEnd(traceId)
        Alvotia.runOnMainThread(CompletionNotifier(callback, status))
    }
}
