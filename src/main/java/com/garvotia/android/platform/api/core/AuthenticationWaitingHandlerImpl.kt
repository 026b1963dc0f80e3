package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.android.platform.api.events.AuthenticatedSessionDispositionBusEvent
import com.garvotia.android.platform.foundation.events.EventBus
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a thread block in await() until complete() reports how the authentication flow ended.
 */
internal class AuthenticationWaitingHandlerImpl(private val eventBus: EventBus?) : AuthenticationWaitingHandler {

    private val latch = CountDownLatch(1)
    private var isComplete = AtomicBoolean(false)

    /**
     * This is where the consumer set the [AuthenticationProgression] for the Authentication Flow.
     * Its possible that the consumer forget to call complete(). Was default this value to CANCEL.
     */
    @Volatile
    var authenticationProgression: AuthenticationProgression =
        AuthenticationProgression.CANCEL
        private set

    /**
     * Waits until the first complete() call, and indefinitely if it never comes, unless the thread
     * is interrupted.
     */
    fun await() = latch.await()

    /**
     * Complete the authentication flow.
     * Only complete once.
     * @param progression the state of the authentication session as -- [AuthenticationProgression]
     */
    override fun complete(progression: AuthenticationProgression) {
        // Later calls return here, so the first progression is the one posted and kept.
        if (!isComplete.compareAndSet(false, true)) {
            return
        }
        eventBus?.post(AuthenticatedSessionDispositionBusEvent(progression))
        this.authenticationProgression = progression
        latch.countDown()
    }
}
