/*
 * Wraps a ValueHolder so that two wrappers are equal, and hash alike, exactly when their wrapped
 * values are equal.
 */
package com.alvotia.internal

class KeyWrapper2(val value: ValueHolder) : Marker5 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is KeyWrapper2 -> value == other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
