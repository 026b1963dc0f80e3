/*
 * Reports whether mock locations are allowed for this app. On builds that
 * DeviceBuildInfo.isSdkInRange accepts for these arguments, it asks AppOpsManager. Otherwise it
 * reads the older secure setting through SettingsReader.
 */
package com.alvotia.internal

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings

internal class MockLocationChecker(
    private val context: Context,
    private val settings: SettingsReader,
) {
    fun isMockLocationEnabled(): Boolean =
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 23, 0, 2)) {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts as
            // enabled, so ignored, errored or default modes all give false.
            val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), context.packageName)
            mode == AppOpsManager.MODE_ALLOWED
        } else {
            // Any value other than "0" counts as enabled, including null if getSecureSetting
            // returns it.
            @Suppress("DEPRECATION")
            settings.getSecureSetting(Settings.Secure.ALLOW_MOCK_LOCATION) != "0"
        }
}
