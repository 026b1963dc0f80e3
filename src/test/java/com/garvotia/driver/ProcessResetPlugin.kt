package com.garvotia.driver

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts the application (GHDriver) anew for each test in one JVM; GHDriver initializes
 * WorkManager once per process, so the process-wide WorkManager is dropped before each start.
 */
class ProcessResetPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        WorkManagerImpl.setDelegate(null)
    }
}
