/*
 * Wraps another throwable under a fixed message, and equality and hashing look at the cause alone.
 * Two instances with the same cause are equal, as are two with a null cause, which both hash to 0.
 */
package com.alvotia.internal

internal class SdkInternalException(override val cause: Throwable?) : Exception("Reason: SDK Internal error") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkInternalException) return false

        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int {
        return cause?.hashCode() ?: 0
    }
}
