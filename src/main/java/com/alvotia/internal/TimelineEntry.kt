package com.alvotia.internal

// Written from its callers (PerformanceTracer, NonNullLinkChecker): one trace of an API call, from its start (label,
// wall-clock timestamp, uptime at start) until recordEnd sets firstSeen (wall-clock end) and lastSeen (its length).
class TimelineEntry(
    val label: String,
    val timestamp: Long,
    val details: UptimeStamp,
) {
    var firstSeen: Long? = null
    var lastSeen: Long? = null
}
