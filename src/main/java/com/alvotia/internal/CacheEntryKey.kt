package com.alvotia.internal

/**
 * Value holding a name, a timestamp and an optional second time value.
 */
class CacheEntryKey @JvmOverloads constructor(
    /**
     * Key name.
     */
    @JvmField val name: String,
    /**
     * Key timestamp.
     */
    @JvmField val timestamp: Long,
    /**
     * Optional expiry value.
     */
    @JvmField var expiry: Long? = null
) {
    /**
     * Check if this key equals another.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheEntryKey) return false
        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        return expiry == other.expiry
    }

    /**
     * Get hash code for this key.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (expiry?.hashCode() ?: 0)
        return result
    }
}
