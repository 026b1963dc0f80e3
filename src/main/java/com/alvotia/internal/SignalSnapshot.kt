/*
 * Immutable snapshot pairing a required position reading (latitude, longitude, accuracy,
 * timestamp, enabled flag) with nullable device and sensor values; @JvmField exposes each as a
 * plain Java field without getters.
 */
package com.alvotia.internal

@Suppress("LongParameterList")
data class SignalSnapshot(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracy: Float,
    @JvmField val timestampMillis: Long,
    @JvmField val isEnabled: Boolean,
    @JvmField val altitude: Double?,
    @JvmField val heading: Float?,
    @JvmField val pressure: Float?,
    @JvmField val lightLevel: Float?,
    @JvmField val proximity: Float?,
    @JvmField val brightness: Float?,
    @JvmField val networkName: String?,
    @JvmField val isCharging: Boolean?,
    @JvmField val carrierName: String?,
    @JvmField val batteryLevel: Int?,
)
