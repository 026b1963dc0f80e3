/*
 * Pair of two nullable strings whose equals and hashCode compare both fields, so equal pairs match
 * as map keys.
 */
package com.alvotia.internal

class StringPair(@JvmField val first: String?, @JvmField val second: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0: (null, "a") hashes to 31 * 0 + 97 = 97.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
