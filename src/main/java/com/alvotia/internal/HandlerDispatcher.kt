/*
 * Chooses an Android Handler once, from the queue mode given at construction, then runs tasks on
 * it either at once or after a delay. Every task is wrapped in a catch-all, so a thrown error
 * never reaches the looper; it goes to the ExceptionReporter only when catchErrors is true and is
 * otherwise dropped.
 */
package com.alvotia.internal

import android.os.Handler
import android.os.Looper

class HandlerDispatcher(
    queueMode: LazyInitBase,
    private val catchErrors: Boolean
) {
    @JvmField
    val handler = when (queueMode) {
        DefaultPolicy2.INSTANCE -> {
            // Round-robin over the two shared handlers
            ThreadManager.handlerPool[
                    ThreadManager.threadCounter.getAndIncrement() % 2]
        }
        DefaultRule.INSTANCE -> {
            // Each dispatcher built in this mode starts its own thread, which is recorded in
            // ThreadManager.handlers, and gets a new Handler on that thread's looper.
            val handlerThread = HandlerThreadFactory.createThread(ThreadManager.uncaughtHandler)
            ThreadManager.handlers.add(handlerThread)
            Handler(handlerThread.looper)
        }
        DefaultLazyInit.INSTANCE -> {
            ThreadManager.workerHandler
        }

        IoQueueMode.INSTANCE -> {
            ThreadManager.ioHandler
        }
        NoopRecord.INSTANCE -> {
            Handler(Looper.getMainLooper())
        }
        else -> throw NoWhenBranchMatchedException()
    }

    private val errorReporter = ExceptionReporter()

    fun post(task: InterruptibleTask) {
        handler.post {
            try {
                task.run()
            } catch (throwable: Throwable) {
                if (catchErrors) errorReporter.onError(throwable)
            }
        }
    }

    /**
     * The delay is in milliseconds from now and is passed straight to Handler.postDelayed.
     */
    fun postDelayed(millis: Long, task: InterruptibleTask) {
        handler.postDelayed({
            try {
                task.run()
            } catch (throwable: Throwable) {
                if (catchErrors) errorReporter.onError(throwable)
            }
        }, millis)
    }
}
