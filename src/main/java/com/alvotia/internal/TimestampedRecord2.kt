/*
 * Holds a record's creation and expiry times, an optional owner id and a non-null key as public
 * JVM fields, with equality and hashing over all four.
 */
package com.alvotia.internal

class TimestampedRecord2(
    @JvmField val createdAt: Long,
    @JvmField val expiresAt: Long,
    @JvmField val ownerId: Long?,
    @JvmField val key: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimestampedRecord2) return false
        if (createdAt != other.createdAt) return false
        if (expiresAt != other.expiresAt) return false
        // A null ownerId equals only another null ownerId.
        if (ownerId != other.ownerId) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        // key is non-null, so its hashCode is called directly, and only ownerId needs the null
        // fallback of 0.
        result = 31 * result + key.hashCode()
        return result
    }
}
