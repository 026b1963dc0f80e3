/*
 * Records named timing spans. startTrace returns a new id at once and posts the creation of a
 * TimelineEntry to executor, recordEnd posts an update of that entry, and cancelTrace posts its
 * removal. submitTask also posts collectTraces to executor, so those map reads and writes run in
 * post order on that dispatcher. A trace counts as finished once firstSeen is set, and
 * collectTraces reports finished entries and prunes the map. Scheduling failures in startTrace and
 * recordEnd go to errorLogger instead of being thrown.
 */
package com.alvotia.internal

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

internal object PerformanceTracer {

    val executor = HandlerDispatcher(DefaultPolicy2.INSTANCE, true)
    private val errorLogger = ExceptionReporter()
    private val clock = ClockTime()
    private val traces = mutableMapOf<Int, TimelineEntry>()

    /**
     * incrementAndGet makes the first id 1 and keeps ids distinct across concurrent callers.
     */
    private val nextId = AtomicInteger(0)

    fun startTrace(label: String): Int {
        val id = nextId.incrementAndGet()

        try {
            // Both start times are taken on the calling thread, so a queue delay on executor does
            // not shift the recorded start.
            val now = System.currentTimeMillis()
            val uptime = UptimeStamp(clock)
            executor.post {
                addTrace(id, label, now, uptime)
            }
        } catch (e: Throwable) {
            errorLogger.onError(e)
        }
        // The id is returned even when posting failed, and later recordEnd or cancelTrace calls
        // for it then find no entry and do nothing.
        return id
    }

    fun recordEnd(traceId: Int) {
        try {
            val now = System.currentTimeMillis()
            // The end times are also captured before posting, so the measured span excludes time
            // spent waiting on executor.
            val nowUptime = SystemClock.uptimeMillis()
            executor.post {
                finishTrace(traceId, nowUptime, now)
            }
        } catch (e: Throwable) {
            errorLogger.onError(e)
        }
    }

    private fun addTrace(id: Int, label: String, timestamp: Long, details: UptimeStamp) {
        traces[id] =
            TimelineEntry(label = label, timestamp = timestamp, details = details)
    }

    private fun finishTrace(id: Int, uptime: Long, now: Long) {
        // An id with no entry is ignored. Example: an entry created at uptime 1000 and ended at
        // uptime 1250 gets lastSeen 250 and firstSeen set to the end wall-clock time.
        traces[id]?.let { rl ->
            rl.lastSeen = uptime - rl.details.createdAtUptime
            rl.firstSeen = now
        }
    }

    fun cancelTrace(id: Int) {
        executor.post {
            removeTrace(id)
        }
    }

    private fun removeTrace(id: Int) {
        traces.remove(id)
    }

    fun submitTask(lq: ListResultHandler) {
        executor.post {
            collectTraces(lq)
        }
    }

    fun collectTraces(callback: (Result<List<SampleRecord>>) -> Unit) {
        // Only entries with a recorded end are reported; open traces are left out of the result.
        val filtered = traces.values.filter { it.firstSeen != null }.toList()
        if (filtered.isEmpty()) {
            callback(Result.success(emptyList()))
            return
        }
        // Pruning runs only when the result is non-empty, with NonNullLinkChecker as the predicate
        // over map entries.
        traces.entries.removeAll(NonNullLinkChecker)
        // The list is sorted with SampleRecordComparator, and the callback always receives a
        // success.
        callback(Result.success(filtered.map {
            SampleRecord(it.label, it.timestamp, it.firstSeen, it.lastSeen)
        }.sortedWith(SampleRecordComparator())))
    }
}
