package com.alvotia.internal

import android.os.Handler
import java.util.concurrent.ConcurrentLinkedQueue

// Written from its callers (DependencyContainerHolder.getEventDispatcher, SendEventTask2, LogMessageAction): the
// container's event queue. Its tasks run in order on the handler's thread; log messages wait in jobQueue.
class EventDispatcher(private val handler: Handler) {
    @JvmField
    val jobQueue = JobQueue()

    fun dispatch(key: TaskKey, task: () -> Unit) {
        handler.post(task)
    }

    class JobQueue {
        private val messages = ConcurrentLinkedQueue<String>()

        fun enqueue(message: String) {
            messages.add(message)
        }
    }
}
