package com.alvotia.internal

import android.os.Handler
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

// Written from its callers (DependencyContainerHolder.getEventDispatcher, SendEventTask2, LogMessageAction,
// AccountIdUpdater): the container's event queue. Its tasks run in order on the handler's thread; log messages wait in
// jobQueue; state holds the account id the app set.
class EventDispatcher(private val handler: Handler) {
    @JvmField
    val jobQueue = JobQueue()

    @JvmField
    val state = State()

    fun dispatch(key: TaskKey, task: () -> Unit) {
        handler.post(task)
    }

    class State {
        @JvmField
        val accountId = AtomicReference<String?>()
    }

    class JobQueue {
        private val messages = ConcurrentLinkedQueue<String>()

        fun enqueue(message: String) {
            messages.add(message)
        }
    }
}
