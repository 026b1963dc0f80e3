/*
 * A record of four nullable fields with hand-written value equality, so two instances with equal
 * fields are interchangeable as map keys or set members.
 */
package com.alvotia.internal

class KeyedEntryRecord(
    @JvmField val version: Int?,
    
    @JvmField val key: String?,
    
    val value: String?,
    
    @JvmField val checksum: String?
) {
    // Equality and hashing run over key, value, version, checksum in that order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedEntryRecord) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (version != other.version) return false
        if (checksum != other.checksum) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the multiply by 31, so a record with all four fields null
        // hashes to 0.
        var result = key?.hashCode() ?: 0
        result = result * 31 + (value?.hashCode() ?: 0)
        result = result * 31 + (version?.hashCode() ?: 0)
        result = result * 31 + (checksum?.hashCode() ?: 0)
        return result
    }
}
