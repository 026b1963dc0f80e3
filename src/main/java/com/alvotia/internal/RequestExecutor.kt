package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus
import java.util.concurrent.atomic.AtomicReference

// Written from its callers (RequestTokenTask, RequestTokenGenerator): asks the SDK's session for a request token
// (SessionProvider.requestToken) and hands the status to the callback. A timeout above 0 answers INTERNAL_ERROR if the
// session has not answered by then; Fhb lets only the first answer through. Without a session the request fails, and
// the status says so (INTERNAL_ERROR).
internal object RequestExecutor {
    @JvmField
    val session = AtomicReference<SessionProvider?>()

    fun execute(
        apiName: String,
        timeoutMillis: Long,
        deprecated: Boolean,
        callback: (RequestTokenWithStatus) -> Any?,
    ) {
        val pending = AtomicReference<OnceRunnable?>()
        val deliver = Fhb(pending, callback)
        if (timeoutMillis > 0) {
            val timeout = OnceRunnable { callback(RequestTokenWithStatus("", RequestTokenStatus.INTERNAL_ERROR)) }
            pending.set(timeout)
            ThreadManager.workerHandler.postDelayed({ timeout.run() }, timeoutMillis)
        }
        val request = RequestTokenCallback { deliver(it) }
        val provider = session.get()
        if (provider == null) {
            request(Result.failure<RequestPayload2?>(IllegalStateException("No session to request a token from")))
        } else {
            provider.requestToken(request)
        }
    }
}
