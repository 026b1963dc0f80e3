/*
 * Holds SDK configuration values, some exposed as plain JVM fields through @JvmField, and gives
 * them value equality across all nine properties.
 */
package com.alvotia.internal

class SdkSettings(
    @JvmField val versionCode: Int,
    val retryLimit: Int,
    val timeoutMs: Long,
    @JvmField val compressed: Boolean,
    val debug: Boolean,
    @JvmField val endpoint: String?,
    @JvmField val apiKey: String?,
    val port: Int?,
    val verbose: Boolean?,
) {
    /**
     * Every field takes part, apiKey included, so two settings that differ only in key compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkSettings) return false
        if (versionCode != other.versionCode) return false
        if (retryLimit != other.retryLimit) return false
        if (timeoutMs != other.timeoutMs) return false
        if (compressed != other.compressed) return false
        if (debug != other.debug) return false
        if (endpoint != other.endpoint) return false
        if (apiKey != other.apiKey) return false
        if (port != other.port) return false
        if (verbose != other.verbose) return false
        return true
    }

    /**
     * Must stay consistent with equals, so each field compared there is folded in here. The Long
     * timeoutMs hashes by XOR of its high and low 32 bits.
     */
    override fun hashCode(): Int {
        var result = versionCode.hashCode()
        result = 31 * result + retryLimit.hashCode()
        result = 31 * result + timeoutMs.hashCode()
        result = 31 * result + (if (compressed) 1 else 0)
        // compressed and debug add 1 or 0 here. The nullable verbose below goes through
        // Boolean.hashCode instead, adding 1231 for true, 1237 for false and 0 for null.
        result = 31 * result + (if (debug) 1 else 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (verbose?.hashCode() ?: 0)
        return result
    }
}
