package com.alvotia.internal

/**
 * A value key of two ints and three nullable fields. Equality compares all five fields, and the
 * hash mixes the same five, so equal keys hash equally.
 */
class PackageKey(
    val major: Int,
    val minor: Int,
    val label: String?,
    val value: String?,
    val extra: Int?,
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageKey) return false
        if (this.major != other.major) return false
        if (this.minor != other.minor) return false
        if (this.label != other.label) return false
        if (this.value != other.value) return false
        if (this.extra != other.extra) return false
        return true
    }

    /**
     * Fields are combined in declaration order with a factor of 31 between steps, and a null field
     * contributes 0. The minor step is delegated to IntScaler.scale with the running code and 31.
     */
    override fun hashCode(): Int {
        var returnCode = this.major.hashCode() * 31
        returnCode = IntScaler.scale(this.minor, returnCode, 31)
        returnCode = (returnCode + (this.label?.hashCode() ?: 0)) * 31
        returnCode = (returnCode + (this.value?.hashCode() ?: 0)) * 31
        return returnCode + (this.extra?.hashCode() ?: 0)
    }
}
