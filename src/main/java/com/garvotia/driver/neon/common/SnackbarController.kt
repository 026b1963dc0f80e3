/*
 * Puts snackbar requests onto one Handler so that each one waits for those scheduled before it.
 * init must run first. It creates the shared FIFO queue, gives it to the callback and builds the
 * Handler on the given Looper. Until then, show returns false. Each accepted request adds one
 * queue entry and posts one SHOW_SNACKBAR message, delayed by the time still left on earlier
 * snackbars. Each delivered message polls the queue head and passes it to Snackbars.showSnackbar.
 */
package com.garvotia.driver.neon.common

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.garvotia.common.exceptions.SnackbarException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import java.util.LinkedList
import java.util.Queue

class SnackbarController(private val degradedPerformanceUtil: DegradedPerformanceUtil) {
    private var handler: Handler? = null
    private var queue: Queue<SnackbarParams>? = null
    private var callback: SnackbarQueueHandlerCallback? = null
    /**
     * Uptime in milliseconds when the most recently scheduled snackbar should end, using this
     * class's own duration constants.
     */
    private var lastEndTime = 0L

    fun init(looper: Looper) {
        val newQueue = LinkedList<SnackbarParams>()
        queue = newQueue
        callback = SnackbarQueueHandlerCallback(newQueue)
        handler = Handler(looper, callback)
    }

    /**
     * Returns true only if the request was queued and its message was posted. It returns false
     * when init has not run, when an exception was thrown, or when an equal request is still
     * waiting.
     */
    fun show(new: SnackbarParams) = safe { handler, _, queue ->
        when {
            // When nothing is waiting, the message is posted at once. For example, a long snackbar
            // at uptime 10000 sets lastEndTime to 13750.
            isEmptyQueue() -> (queue.offer(new) && enqueue(handler)).also {
                if (it) lastEndTime = SystemClock.uptimeMillis() + durationOf(new)
            }
            // Equality ignores the activity, the layout and the action, so a request with the same
            // text, duration, action text and type counts as a duplicate.
            queue.contains(new) -> false
            else -> {
                // The delay runs until the last scheduled snackbar, the displayed one included, has ended
                val now = SystemClock.uptimeMillis()
                val delay = maxOf(0L, lastEndTime - now)
                (queue.offer(new) && enqueue(handler, delay)).also {
                    // For example, a long A and a short B are queued together at uptime 10000. B
                    // gets a delay of 3750, and lastEndTime becomes 16250.
                    if (it) lastEndTime = now + delay + durationOf(new)
                }
            }
        }
    } ?: false

    /**
     * The Builder defaults to long duration, so each of these requests reserves 3750 ms.
     */
    fun showError(message: String, activity: Activity) {
        show(SnackbarParams.Builder().type(SnackbarType.ERROR).message(message).build(activity))
    }

    fun showInfo(message: String, activity: Activity) {
        show(SnackbarParams.Builder().type(SnackbarType.DEFAULT).message(message).build(activity))
    }

    private fun calculateDelay(q: Queue<SnackbarParams>) =
        q.fold(0L) { accum, params -> if (params.isLongDuration) accum + LONG_DURATION_DELAY else accum + SHORT_DURATION_DELAY }

    private fun durationOf(params: SnackbarParams) =
        if (params.isLongDuration) LONG_DURATION_DELAY else SHORT_DURATION_DELAY

    private fun enqueue(handler: Handler, delay: Long? = null) =
        if (delay == null) handler.sendMessage(Message.obtain(handler, SHOW_SNACKBAR)) else handler.sendMessageDelayed(Message.obtain(handler, SHOW_SNACKBAR), delay)

    /**
     * Reads the field, so a controller that has not been initialised reads as empty.
     */
    private fun isEmptyQueue() = queue?.peek() == null

    /**
     * Runs operation only after init has set all three fields. Any thrown exception becomes null,
     * which show turns into false.
     */
    private fun <T> safe(operation: (handler: Handler, callback: SnackbarQueueHandlerCallback, queue: Queue<SnackbarParams>) -> T): T? {
        return if (handler != null && callback != null && queue != null) {
            try {
                operation(handler!!, callback!!, queue!!)
            } catch (exception: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Polls the head for every message, whichever message fired. Entries and messages stay paired
     * because show returns true only when one offer and one post both succeed. Display failures
     * are recorded and not thrown out of handleMessage. Returning true marks the message as
     * handled.
     */
    inner class SnackbarQueueHandlerCallback(private val queue: Queue<SnackbarParams>) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            queue.poll()?.let {
                try {
                    when (msg.what) {
                        SHOW_SNACKBAR -> Snackbars.showSnackbar(it)
                    }
                } catch (error: Exception) {
                    degradedPerformanceUtil.recordException(SnackbarException(error))
                }
            }
            return true
        }
    }

    companion object {
        private const val SHOW_SNACKBAR = 1001
        private const val LONG_DURATION_DELAY = 3750L
        private const val SHORT_DURATION_DELAY = 2500L
    }
}
