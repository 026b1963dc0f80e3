/*
 * Carries device and app details as a data class whose hashCode is built by hand from every field
 * in declaration order, using the usual multiply-by-31 chain.
 */
package com.alvotia.internal

internal data class DeviceInfoRecord3(
    @JvmField val appVersion: String?,
    @JvmField val rooted: Boolean?,
    @JvmField val manufacturer: String?,
    @JvmField val brand: String,
    @JvmField val osVersion: String?,
    @JvmField val buildFingerprint: String?,
    @JvmField val locale: String,
    @JvmField val apiLevel: Int,
    @JvmField val timezone: String,
    @JvmField val timestamp: Long,
    @JvmField val packageName: String
) {
    // Two fixed values are mixed into the hash along with the fields.
    override fun hashCode(): Int {
        // A null appVersion seeds the chain with 0; each later step multiplies by 31 and adds,
        // wrapping silently on Int overflow.
        var result = appVersion?.hashCode() ?: 0
        result = result * 31 + (rooted?.hashCode() ?: 0)
        result = result * 31 + (manufacturer?.hashCode() ?: 0)
        result = result * 31 + brand.hashCode()
        result = result * 31 + (osVersion?.hashCode() ?: 0)
        result = result * 31 + (buildFingerprint?.hashCode() ?: 0)
        result = result * 31 + locale.hashCode()
        result = result * 31 + apiLevel
        result = result * 31 + timezone.hashCode()
        result = result * 31 + 70701
        // Long.hashCode XORs the high and low 32 bits, so the timestamp folds into an Int.
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + packageName.hashCode()
        result = result * 31 + 1765975456862L.hashCode()
        return result
    }
}
