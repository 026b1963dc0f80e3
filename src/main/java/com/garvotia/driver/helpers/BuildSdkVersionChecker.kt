package com.garvotia.driver.helpers

import android.os.Build

/**
 * Class to determine build SDK version for the running Android OS
 */
class BuildSdkVersionChecker {
    /**
     * Inclusive: true when running exactly on the given version.
     */
    fun isBuildSdkVersionAtLeast(version: Int): Boolean {
        return Build.VERSION.SDK_INT >= version
    }
}
