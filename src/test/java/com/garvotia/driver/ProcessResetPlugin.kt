package com.garvotia.driver

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts the application (GHDriver) anew for each test in one JVM; GHDriver initializes
 * WorkManager once per process, so the process-wide WorkManager is dropped before each start. A device has an id,
 * which Robolectric leaves unset: GHDriver reads it at start for the legacy requests' x-device-id header.
 */
class ProcessResetPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        WorkManagerImpl.setDelegate(null)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }
}
