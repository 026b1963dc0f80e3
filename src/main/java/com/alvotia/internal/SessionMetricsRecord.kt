/*
 * Holds a session's timing values and two snapshot lists, compared by value as a data class.
 */
package com.alvotia.internal

data class SessionMetricsRecord(
    val startMillis: Long,
    val endMillis: Long,
    val durationMillis: Long,
    val samples: ArrayList<RecordSnapshot>,
    val lastUpdated: Long,
    val events: ArrayList<RecordSnapshot>
)
