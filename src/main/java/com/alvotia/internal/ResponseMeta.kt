/*
 * Value holder for four nullable response fields. Equality and the hash code cover all four
 * fields, and source is compared last.
 */
package com.alvotia.internal

class ResponseMeta(
    @JvmField val source: Int?,
    @JvmField val code: String?,
    val name: String?,
    val value: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseMeta) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are hashed in the same order they are compared, with each null contributing 0, so
        // equal instances produce equal hashes.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }
}
