/*
 * Holds one numeric sample with an optional label, count and weight, compared by value with a
 * matching hashCode.
 */
package com.alvotia.internal

class MetricSample(
    @JvmField val value: Double,
    @JvmField val label: String?,
    @JvmField val count: Int?,
    @JvmField val weight: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricSample) return false
        // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This agrees
        // with Double.hashCode, which hashes those two zeros differently.
        if (value.compareTo(other.value) != 0) return false
        if (label != other.label) return false
        if (count != other.count) return false
        // Boxed comparison, so NaN equals NaN
        if ((weight as Any?) != (other.weight as Any?)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }
}
