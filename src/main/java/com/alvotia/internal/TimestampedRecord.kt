/*
 * Holds a label, timestamp and ClockTimer together with two mutable, nullable seen-times.
 * Hand-written equals and hashCode cover all five values.
 */
package com.alvotia.internal

internal class TimestampedRecord(val label: String, val timestamp: Long, val details: ClockTimer) {

    /**
     * Both seen-times start null and feed equals and hashCode. Changing them while the record is a
     * hash key or set element breaks lookups.
     */
    var firstSeen: Long? = null
    var lastSeen: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimestampedRecord) return false

        if (label != other.label) return false
        if (timestamp != other.timestamp) return false
        if (firstSeen != other.firstSeen) return false
        if (lastSeen != other.lastSeen) return false
        if (details != other.details) return false

        return true
    }

    /**
     * Folds each field with a multiplier of 31, with nulls counting as 0, so the hash stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (firstSeen?.hashCode() ?: 0)
        result = 31 * result + (lastSeen?.hashCode() ?: 0)
        result = 31 * result + details.hashCode()

        return result
    }
}
