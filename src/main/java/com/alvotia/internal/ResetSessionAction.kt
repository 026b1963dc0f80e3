package com.alvotia.internal

import android.os.SystemClock

// Ends the current sync session: flags the running timeout as cancelled, clears the session state,
// moves the queued triggers into the active ones and records the reset time.
class ResetSessionAction(
    val owner: SyncManager
) : () -> Unit {
    override fun invoke() {
        owner.timeoutRunner.current?.let { it.cancelled.compareAndSet(false, true) }
        owner.cache.entries.clear()
        owner.started = false
        owner.sessionId = null
        owner.fallbackSent = false
        owner.hasRequiredTrigger = false
        owner.startedAtMillis = null
        owner.triggers.clear()
        owner.triggers.addAll(owner.queuedTriggers)
        owner.queuedTriggers.clear()
        val elapsedMillis = SystemClock.elapsedRealtime()
        SdkGlobals.primary.put(SyncManager.startTimeKey, elapsedMillis)
        if (owner.rescheduled) {
            owner.rescheduled = false
            owner.sendSync(null)
        }
    }
}
