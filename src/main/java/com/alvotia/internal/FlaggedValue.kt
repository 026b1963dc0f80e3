/*
 * Pairs a LazyConstants value with an enabled flag, and defines equality and hashing over both.
 * The flag adds 1 when true and 0 when false to the hash.
 */
package com.alvotia.internal

class FlaggedValue(
    val value: LazyConstants,
    val enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlaggedValue) return false
        if (value != other.value) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }
}
