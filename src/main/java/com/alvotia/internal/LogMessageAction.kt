/*
 * When invoked, enqueues the stored message onto the target's job queue.
 */
package com.alvotia.internal

internal class LogMessageAction(
    private val target: EventDispatcher,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        target.jobQueue.enqueue(message)
    }
}
