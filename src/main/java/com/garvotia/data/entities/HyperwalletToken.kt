package com.garvotia.data.entities

import java.util.Arrays

data class HyperwalletToken(
    val id: Long = 0L,
    val value: ByteArray,
    val expires: Long
) {
    /**
     * The generated equals would compare the ByteArray by reference. Arrays.equals and
     * Arrays.hashCode compare its contents instead.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is HyperwalletToken) return false

        return id == other.id &&
                Arrays.equals(value, other.value) &&
                expires == other.expires
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + Arrays.hashCode(value)
        result = 31 * result + expires.hashCode()
        return result
    }
}
