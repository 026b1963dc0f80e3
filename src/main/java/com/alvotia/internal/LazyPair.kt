/*
 * Holds two strings with value equality. equals and hashCode use only first and second, so pairs
 * built from equal strings match, and the lazy lazyHash never affects either.
 */
package com.alvotia.internal

internal class LazyPair(
    internal val first: String,
    internal val second: String,
) {
    private val lazyHash by lazy(TokenGenerator(this))

    override fun hashCode(): Int = 31 * first.hashCode() + second.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyPair) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    companion object {
        val defaultValue = LazyRegistry.defaultValue.value
    }
}
