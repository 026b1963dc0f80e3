package com.alvotia.internal

// One trace of PerformanceTracer: started at timestamp (wall clock) and details (uptime); finishing it sets
// firstSeen (wall clock) and lastSeen (the uptime it took).
class RepeatingLoopState(
    val label: String,
    val timestamp: Long,
    val details: UptimeStamp,
) {
    var lastSeen: Long? = null
    var firstSeen: Long? = null
}
