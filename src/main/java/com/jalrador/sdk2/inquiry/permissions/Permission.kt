package com.jalrador.sdk2.inquiry.permissions

import android.Manifest

/** A runtime permission a step asks for, with its manifest name. */
enum class Permission(val manifestName: String) {
    Camera(Manifest.permission.CAMERA),
}

/** How a permission request ended. */
enum class PermissionResult {
    PermissionGranted,
    PermissionRejected,
    SettingsLaunched,
}

data class PermissionState(val permission: Permission, val result: PermissionResult)
