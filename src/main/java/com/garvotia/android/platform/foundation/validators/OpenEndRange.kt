package com.garvotia.android.platform.foundation.validators

/**
 * Represents a range of values (for example, a range of integers or characters) with a closed start, and open end.
 * See [ClosedRange] in the kotlin-stdlib.
 *
 * @param T the type of end points defining the range. Must be a [Comparable].
 */
class OpenEndRange<T : Comparable<T>>(val start: T, val endExclusive: T) {

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    fun contains(value: T): Boolean = value >= start && value < endExclusive

    /**
     * Matches Kotlin's `until` notation. When start is not below endExclusive, contains always
     * returns false.
     */
    override fun toString(): String = "$start until $endExclusive"
}
