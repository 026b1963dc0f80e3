/*
 * Handles the outcome of a token request. It records the end of tracing for requestCode and keeps
 * the token only when the status is SUCCESS. It then passes the token and the callback to
 * Alvotia.runOnMainThread.
 */
package com.alvotia.internal

import com.alvotia.Callback
import com.alvotia.Alvotia
import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus

internal class TokenStatusHandler(
  private val requestCode: Int,
  private val callback: Callback<String>,
) : (RequestTokenWithStatus) -> Unit {
    override fun invoke(status: RequestTokenWithStatus) {
        PerformanceTracer.executor
        PerformanceTracer.recordEnd(requestCode)

        // Any other status gives null, even when status.token is set.
        val token =
            if (status.status == RequestTokenStatus.SUCCESS) status.token
            else null

        Alvotia.runOnMainThread(CallbackCompletion(callback, token))
    }
}
