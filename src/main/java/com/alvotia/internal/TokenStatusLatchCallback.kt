/*
 * Stores the delivered RequestTokenWithStatus, or null, in a shared ref and then counts down the
 * latch, so a thread blocked in await can read the value once it is released.
 */
package com.alvotia.internal

import com.alvotia.RequestTokenWithStatus
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class TokenStatusLatchCallback(
    private val deferred: Ref.ObjectRef<RequestTokenWithStatus?>,
    private val latch: CountDownLatch,
) : Function1<Any?, Unit> {
    override fun invoke(requestTokenWithStatus: Any?) {
        // Written before countDown, because actions before countDown happen-before a successful
        // await returns; reversing the two steps could let the waiter read a stale value.
        deferred.element = requestTokenWithStatus as RequestTokenWithStatus?
        latch.countDown()
    }
}
