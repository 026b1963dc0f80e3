package com.lanlazo.facialcapture.workflow

import android.os.Handler
import android.os.Looper

/**
 * Pausable timer.
 *
 * Utility class to track delayed code execution through
 * "runnables" and to cancel them when needed.
 */
internal class PausableTimer(
    looper: Looper = Looper.getMainLooper(),
    val currentTime: () -> Long = System::currentTimeMillis
) {

    val handler = Handler(looper)

    // Scheduled tasks keyed by the hash code of their runnable
    val pendingRunnables = HashMap<Int, ScheduledTask>()

    fun isRunning(runnable: Runnable): Boolean {
        return pendingRunnables[runnable.hashCode()]?.isRunning ?: false
    }

    /**
     * Cancelling an untracked runnable does nothing.
     */
    fun cancel(runnable: Runnable) {
        pendingRunnables[runnable.hashCode()]?.let {
            // The task object is the token, so every callback and message posted with it is
            // dropped.
            handler.removeCallbacksAndMessages(it)
            pendingRunnables.remove(runnable.hashCode())
        }
    }

    class TrackedRunnable(
        private val timer: PausableTimer,
        val runnable: Runnable
    ) : Runnable {
        override fun run() {
            runnable.run()
            // The entry is removed only after the runnable returns.
            timer.pendingRunnables.remove(runnable.hashCode())
        }
    }
}
