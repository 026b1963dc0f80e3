package com.alvotia.internal

import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class FeatureFlags(
    @JvmField val expiresAt: Long?,
    @JvmField val enabled: Boolean?,
    @JvmField val trackingAllowed: Boolean?,
    @JvmField val entries: ArrayList<String>? = null,
    @JvmField val adsAllowed: Boolean?,
    @JvmField val locationAllowed: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureFlags) return false

        if (expiresAt != other.expiresAt) return false
        if (enabled != other.enabled) return false
        if (trackingAllowed != other.trackingAllowed) return false
        if (entries != other.entries) return false
        if (adsAllowed != other.adsAllowed) return false
        if (locationAllowed != other.locationAllowed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expiresAt?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (trackingAllowed?.hashCode() ?: 0)
        result = 31 * result + (entries?.hashCode() ?: 0)
        result = 31 * result + (adsAllowed?.hashCode() ?: 0)
        result = 31 * result + (locationAllowed?.hashCode() ?: 0)
        return result
    }

    internal companion object {
        @JvmField
        val ONE_MINUTE_MS = TimeUnit.MINUTES.toMillis(1)

        const val VERSION = 0
    }
}
