/*
 * When invoked, opens an async_request_token trace and runs the generateRequestToken request
 * through RequestExecutor, handing the trace id and callback to TokenStatusHandler.
 */
package com.alvotia.internal

import com.alvotia.Callback

internal class RequestTokenGenerator(
    private val timeoutMillis: Long?,
    private val callback: Callback<String>,
) : () -> Unit {

    override fun invoke() {
        val traceId = PerformanceTracer.startTrace("async_request_token")

        // A null timeout is passed on as 0.
        RequestExecutor.execute(
            "generateRequestToken",
            timeoutMillis ?: 0L,
            true,
            TokenStatusHandler(traceId, callback)
        )
    }
}
