/*
 * Wraps a byte array so that hash maps and sets compare keys by content, not by array identity.
 */
package com.alvotia.internal

internal class ByteArrayKey(
    private val bytes: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Rejects null and any other runtime class, subclasses included, before the cast below.
        if (other?.javaClass != javaClass) return false

        return bytes.contentEquals((other as ByteArrayKey).bytes)
    }

    override fun hashCode(): Int = bytes.contentHashCode()
}
