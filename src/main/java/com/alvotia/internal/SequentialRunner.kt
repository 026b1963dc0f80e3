package com.alvotia.internal

import java.util.concurrent.atomic.AtomicBoolean

class SequentialRunner(
    val scheduler: HandlerDispatcher,
    val delays: ArrayList<Long>,
    val action: (Int, Boolean) -> Unit
) {
    var index = 0
    val cancelled = AtomicBoolean(false)
    val finished = AtomicBoolean(false)

    val continuation: InterruptibleTask = InterruptibleTask {
        advance()
    }

    // Moves to the next step and schedules the following one until all delays are used.
    fun advance() {
        if (cancelled.get()) return

        index++
        val done = index >= delays.size
        action(index, done)

        if (!done) {
            scheduler.postDelayed(delays[index], continuation)
        } else {
            finished.compareAndSet(false, true)
        }
    }
}
