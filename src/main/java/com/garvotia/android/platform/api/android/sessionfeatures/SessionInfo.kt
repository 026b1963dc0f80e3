/*
 * Holds the app and device details that createSessionFeature turns into session feature header
 * values.
 */
package com.garvotia.android.platform.api.android.sessionfeatures

import android.os.Build

/**
 * Both version strings must parse as SoftwareVersion, or createSessionFeature throws
 * IllegalStateException.
 */
data class SessionInfo(
    val appName: String,
    val appVersionString: String,
    val deviceType: SessionFeatures.DeviceType,
    val osVersionString: String = Build.VERSION.RELEASE
)
