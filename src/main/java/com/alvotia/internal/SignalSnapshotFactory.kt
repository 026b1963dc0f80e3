package com.alvotia.internal

import android.location.Location
import android.os.Build

/**
 * Makes the [SignalSnapshot] of a [Location] and what [LocationInfoProvider] read of it. The
 * snapshot's fields take, in their order and types: latitude, longitude, accuracy, time, whether
 * precise location is granted, then where the location has them altitude, bearing, speed,
 * vertical, bearing and speed accuracy, the provider, whether it came from a mock provider, and
 * the location's text and parcel code.
 */
internal class SignalSnapshotFactory(private val permissionChecker: LocationPermissionChecker) {

    fun create(located: Pair<Location, StatusCodePair?>): SignalSnapshot {
        val (location, info) = located
        val accuracies = DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.O, 0, 2)
        return SignalSnapshot(
            latitude = location.latitude,
            longitude = location.longitude,
            accuracy = location.accuracy,
            timestampMillis = location.time,
            isEnabled = permissionChecker.hasBackgroundLocation(),
            altitude = if (location.hasAltitude()) location.altitude else null,
            heading = if (location.hasBearing()) location.bearing else null,
            pressure = if (location.hasSpeed()) location.speed else null,
            lightLevel = if (accuracies && location.hasVerticalAccuracy()) location.verticalAccuracyMeters else null,
            proximity = if (accuracies && location.hasBearingAccuracy()) location.bearingAccuracyDegrees else null,
            brightness = if (accuracies && location.hasSpeedAccuracy()) location.speedAccuracyMetersPerSecond else null,
            networkName = location.provider,
            isCharging = location.isFromMockProvider,
            carrierName = info?.name,
            batteryLevel = info?.count,
        )
    }
}
