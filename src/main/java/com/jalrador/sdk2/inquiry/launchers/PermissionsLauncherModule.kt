/*
 * Holds the launcher for permission requests, with its input type left unspecified.
 */
package com.jalrador.sdk2.inquiry.launchers

import androidx.activity.result.ActivityResultLauncher

internal class PermissionsLauncherModule(
    val requestPermissionResultLauncher: ActivityResultLauncher<*>
)
