/*
 * Wraps a request id and callback as a no-argument function that, when invoked, schedules a
 * RequestTokenTask through Alvotia.runOnAlvotiaThread.
 */
package com.alvotia.internal

import com.alvotia.Callback
import com.alvotia.RequestTokenWithStatus
import com.alvotia.Alvotia

class CallbackDispatcher(
    val requestId: Long?,
    val callback: Callback<RequestTokenWithStatus>,
) : () -> Unit {
    override fun invoke() {
        Alvotia.runOnAlvotiaThread(RequestTokenTask(requestId, callback))
    }
}
