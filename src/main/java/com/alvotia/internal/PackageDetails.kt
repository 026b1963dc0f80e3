package com.alvotia.internal

import android.content.pm.ActivityInfo
import android.content.pm.ServiceInfo
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle

data class PackageDetails(
    @JvmField val firstInstallTime: Long,
    @JvmField val lastUpdateTime: Long,
    @JvmField val longVersionCode: Long,
    @JvmField val isSystemApp: Boolean,
    @JvmField val services: List<ServiceInfo>?,
    @JvmField val receivers: List<ActivityInfo>?,
    @JvmField val signatures: List<Signature>?,
    @JvmField val permissions: List<String>?,
    @JvmField val targetSdk: Int?,
    @JvmField val versionName: String?,
    @JvmField val installerPackage: String?,
    @JvmField val metaData: Bundle?,
    @JvmField val processName: String?,
    @JvmField val minSdk: Int?,
    @JvmField val sharedUserId: String?,
    @JvmField val activities: List<ActivityInfo>?,
    @JvmField val label: String?,
    @JvmField val dataDir: String?,
) {
    val hasMediaProjectionService: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                this.services?.any { it.foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION } == true
}
