package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

// Written from its callers (RequestTokenTask, RequestTokenGenerator): the request token is made from the SDK's session
// payload (RequestTokenCallback). The session (SessionProvider) is another version's code and is not in the build, so
// there is no session to ask: the request fails and the status says so (INTERNAL_ERROR). A timeout above 0 answers
// INTERNAL_ERROR if no answer came by then; Fhb lets only the first answer through.
internal object RequestExecutor {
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
        request(Result.failure<RequestPayload2?>(IllegalStateException("No session to request a token from")))
    }

    // The blocking form its synchronous callers (RequestTokenSyncTask, SyncRequestTokenCall) take: waits for the answer
    // that execute hands back.
    fun executeSync(apiName: String, timeoutMillis: Long, deprecated: Boolean): RequestTokenWithStatus {
        val result = AtomicReference<RequestTokenWithStatus?>()
        val latch = CountDownLatch(1)
        execute(apiName, timeoutMillis, deprecated) {
            result.set(it)
            latch.countDown()
        }
        latch.await()
        return result.get()!!
    }
}
