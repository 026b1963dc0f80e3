package com.alvotia.internal

import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class FeatureFlags(
    val expiresAt: Long?,
    val enabled: Boolean?,
    val trackingAllowed: Boolean?,
    val entries: ArrayList<DetectorEntry>? = null,
    val adsAllowed: Boolean?,
    val locationAllowed: Boolean? = null,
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
        val ONE_MINUTE_MS = TimeUnit.MINUTES.toMillis(1)

        const val VERSION = 0
    }
}
