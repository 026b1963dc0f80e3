/*
 * Starts an "async_request_token" performance trace, then asks RequestExecutor to run
 * generateRequestTokenWithStatus, passing the trace id and the caller's callback wrapped together
 * in Fms.
 */
package com.alvotia.internal

import com.alvotia.Callback
import com.alvotia.RequestTokenWithStatus

class RequestTokenTask(
    private val htbMs: Long?,
    private val timings: Callback<RequestTokenWithStatus>
) : () -> Unit {
    override fun invoke() {
        val configId = PerformanceTracer.startTrace("async_request_token")
        // A null htbMs is passed on as 0L.
        RequestExecutor.execute(
            "generateRequestTokenWithStatus",
            htbMs ?: 0L,
            false,
            Fms(configId, timings)
        )
    }
}
