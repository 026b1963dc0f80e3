package com.alvotia.internal

// Written from its callers (PerformanceTracer, RequestDispatcher): one sample handed on for sending, under its key,
// with when it was first and last seen and a count.
data class SampleRecord(
    val key: String,
    val firstSeen: Long?,
    val lastSeen: Long?,
    val count: Long?,
)

// The handler PerformanceTracer.submitTask hands the traces to (PerformanceTracer.collectTraces).
typealias ListResultHandler = (Result<List<SampleRecord>>) -> Unit

// Written from its caller (PerformanceTracer.collectTraces): samples in the order they were first seen.
class SampleRecordComparator : Comparator<SampleRecord> {
    override fun compare(a: SampleRecord, b: SampleRecord): Int = compareValues(a.firstSeen, b.firstSeen)
}
