/*
 * Composite key of three nullable strings, equal only when all three match position by position.
 */
package com.alvotia.internal

internal class TripleStringKey(
    val first: String?,
    val second: String?,
    val third: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripleStringKey) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    override fun hashCode(): Int {
        // Position matters. Example: ("a", null, "b") hashes as 31*(31*h(a)+0)+h(b), so swapping
        // first and third usually changes the hash.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }
}
