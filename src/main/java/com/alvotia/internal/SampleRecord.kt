package com.alvotia.internal

// A finished trace as PerformanceTracer hands it on: its key, start and end time and the count (time taken).
data class SampleRecord(
    val key: String,
    val firstSeen: Long?,
    val lastSeen: Long?,
    val count: Long?,
)
