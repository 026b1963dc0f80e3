/*
 * Lets one thread block in await until another calls complete, then read the chosen
 * stepUpProgression, which stays CANCEL until then.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.StepUpProgression
import com.garvotia.android.platform.api.StepUpWaitingHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class StepUpWaitingHandlerImpl : StepUpWaitingHandler {

    private val latch = CountDownLatch(1)

    private var isComplete = AtomicBoolean(false)

    @Volatile
    var stepUpProgression: StepUpProgression = StepUpProgression.CANCEL
        private set

    fun await() {
        latch.await()
    }

    override fun complete(progression: StepUpProgression) {
        // Only the first completion counts; later progressions are dropped.
        if (!isComplete.compareAndSet(false, true)) return
        // Set before countDown, so await returns with this value visible.
        stepUpProgression = progression
        latch.countDown()
    }
}
