package com.alvotia.internal

import android.net.wifi.ScanResult
import android.os.SystemClock
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class ScanResultMapper constructor(clock: ClockTime) {
    fun mapScanResults(
        scans: List<ScanResult>?,
        connectionInfo: PackageKey?
    ): ArrayList<SdkSettings>? =
        scans?.mapTo(arrayListOf()) { scan ->
            val frequency = scan.frequency
            val epochRealTimeMs = System.currentTimeMillis() +
                    TimeUnit.MICROSECONDS.toMillis(scan.timestamp) -
                    SystemClock.elapsedRealtime()
            val isConnected =
                connectionInfo?.value?.let { connectedBssid -> connectedBssid == scan.BSSID } ?: false
            val isHomeSsid =
                scan.capabilities?.let { capabilities -> "".toRegex().find(capabilities) != null } ?: false
            val stringSSID = if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 33, 0, 2)) {
                scan.wifiSsid?.let { TextDecoder.decode(it.toString()) }
            } else {
                @Suppress("DEPRECATION")
                scan.SSID
            }
            val channelWidth = if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 23, 0, 2)) {
                scan.channelWidth
            } else {
                null
            }
            val is80211mcResponder = if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 23, 0, 2)) {
                scan.is80211mcResponder()
            } else {
                null
            }
            SdkSettings(
                versionCode = scan.level,
                retryLimit = frequency,
                timeoutMs = epochRealTimeMs,
                compressed = isConnected,
                debug = isHomeSsid,
                endpoint = stringSSID,
                apiKey = scan.BSSID.lowercase(Locale.US),
                port = channelWidth,
                verbose = is80211mcResponder
            )
        }
}
