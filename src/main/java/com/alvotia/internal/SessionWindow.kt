/*
 * Describes a session span by its start and end time plus an optional SessionMetricsRecord, with
 * value equality over all three.
 */
package com.alvotia.internal

class SessionWindow(
    val startTime: Long,
    val endTime: Long,
    val state: SessionMetricsRecord?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionWindow) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        // Delegates to the equals of SessionMetricsRecord, and two null states count as equal.
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }
}
