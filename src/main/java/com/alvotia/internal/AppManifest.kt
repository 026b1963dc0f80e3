package com.alvotia.internal

import android.content.pm.ActivityInfo
import android.content.pm.ServiceInfo
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle

internal data class AppManifest(
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val longVersionCode: Long,
    val isSystemApp: Boolean,
    val services: List<ServiceInfo>?,
    val receivers: List<ActivityInfo>?,
    val signatures: List<Signature>?,
    val permissions: List<String>?,
    val targetSdk: Int?,
    val versionName: String?,
    val installerPackage: String?,
    val metaData: Bundle?,
    val processName: String?,
    val minSdk: Int?,
    val sharedUserId: String?,
    val activities: List<ActivityInfo>?,
    val label: String?,
    val dataDir: String?,
) {
    val hasMediaProjectionService: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                this.services?.any { it.foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION } == true
}
