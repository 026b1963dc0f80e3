package com.alvotia.internal

// Orders finished traces by start time.
internal class SampleRecordComparator : Comparator<SampleRecord> {
    override fun compare(a: SampleRecord, b: SampleRecord): Int = compareValues(a.firstSeen, b.firstSeen)
}
