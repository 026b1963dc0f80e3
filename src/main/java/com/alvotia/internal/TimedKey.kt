/*
 * Pairs an optional name with an optional timestamp as a value key. Two keys with both fields null
 * are equal and both hash to 0.
 */
package com.alvotia.internal

class TimedKey(
    val name: String?,
    val timestamp: Long?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedKey) return false
        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }
}
