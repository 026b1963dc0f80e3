package com.alvotia.internal

@Suppress("LongParameterList")
data class SignalSnapshot(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val timestampMillis: Long,
    val isEnabled: Boolean,
    val altitude: Double?,
    val heading: Float?,
    val pressure: Float?,
    val lightLevel: Float?,
    val proximity: Float?,
    val brightness: Float?,
    val networkName: String?,
    val isCharging: Boolean?,
    val carrierName: String?,
    val batteryLevel: Int?,
)
