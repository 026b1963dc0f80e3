/*
 * Pairs an optional signal with an optional source and compares pairs by value, either field
 * possibly null.
 */
package com.alvotia.internal

class SignalPair(
    val signal: EventRecord2?,
    val source: LocationDetails?,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is SignalPair -> false

        signal != other.signal -> false

        source != other.source -> false

        else -> true
    }

    /**
     * A null field hashes as 0, so a pair with both fields null hashes to 0*31+0 = 0.
     */
    override fun hashCode(): Int = (signal?.hashCode() ?: 0) * 31 + (source?.hashCode() ?: 0)
}
