package com.garvotia.driver

import android.Manifest
import com.garvotia.mvi.model.StateCache
import org.robolectric.Shadows.shadowOf

/**
 * GHDriver on Robolectric's device, the application of every run (robolectric.properties), set up as a device sets
 * up an installed app before it starts it: the normal permissions the manifest asks for (and the app's own signature
 * ones) are granted at install, and the app's process bears the package's name (Robolectric leaves the application's
 * processName unset, so WorkManager takes the process for a secondary one and never runs its work). Robolectric keeps
 * the classes of its sandbox from run to run: the models' state cache starts empty, as in a new process.
 */
class TestGHDriver : GHDriver() {
    override fun onCreate() {
        applicationInfo.processName = packageName
        StateCache.clearState()
        shadowOf(this).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WAKE_LOCK, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_LOCATION,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.VIBRATE,
            "com.garvotia.driver.editbankinfo.permission", "com.garvotia.driver.permission.C2D_MESSAGE", "com.garvotia.data.provider.permission.RW"
        )
        super.onCreate()
    }
}
