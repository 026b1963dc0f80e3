/*
 * Answers two location-access questions by combining runtime permission grants, a boolean opt-in
 * flag read from stored JSON, and the permissions the app declares. Both methods first branch on
 * locationStatus.select(): ServiceKey.INSTANCE runs the full checks, StringValueProvider.INSTANCE
 * looks only at foreground grants, and any other value throws NoWhenBranchMatchedException.
 * hasLocationPermission accepts fine or coarse location, while hasBackgroundLocation insists on
 * fine. Both read the same opt-in key, fixed once by the companion object.
 */
package com.alvotia.internal

import android.Manifest
import android.os.Build

class LocationPermissionChecker(
    val prefs: JsonStringLists,
    val packageInfo: PackageInspector,
    val permissions: PermissionChecker,
    val locationStatus: LocationStatusProvider
) {
    /**
     * For example, with the opt-in key absent the flag reads true, so the else branch runs; with
     * coarse granted and the Q range check true, the result is whether ACCESS_BACKGROUND_LOCATION
     * is granted.
     */
    fun hasLocationPermission(): Boolean {
        val locationType = locationStatus.select()
        
        return when (locationType) {
            ServiceKey.INSTANCE -> {
                // A missing key yields true, so only an explicit false in the stored JSON can take
                // the foreground-only path below.
                val isBackgroundOptInEnabled = prefs.jsonRef.get()
                    .optBoolean(optInKey, true)
                
                // Opt-in off and the range check true: foreground fine or coarse alone is enough,
                // and background location is not examined.
                if (!isBackgroundOptInEnabled && DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.Q, 0, 2)) {
                    permissions.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        permissions.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    val hasFineOrCoarseLocation = permissions.hasPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) || permissions.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    
                    if (hasFineOrCoarseLocation) {
                        // Fetched before the range check but used only in its false branch; a null
                        // app info there makes the result false.
                        val requestedPermissions = packageInfo.getAppInfo()?.permissions
                        val isAbove29 = DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.Q, 0, 2)
                        if (isAbove29) {
                            permissions.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        } else {
                            // On older SDKs, fall back to the permissions declared by the app
                            requestedPermissions?.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ?: false
                        }
                    } else {
                        false
                    }
                }
            }
            StringValueProvider.INSTANCE -> {
                permissions.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    permissions.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same decision tree as hasLocationPermission, except each foreground test accepts only
     * ACCESS_FINE_LOCATION, so a coarse-only grant gives false.
     */
    fun hasBackgroundLocation(): Boolean {
        return when (locationStatus.select()) {
            ServiceKey.INSTANCE -> {
                val isBackgroundOptInEnabled = prefs.jsonRef.get().optBoolean(optInKey, true)
                
                // An explicit false opt-in with the range check true reduces the answer to the
                // fine-location grant alone.
                if (!isBackgroundOptInEnabled && DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.Q, 0, 2)) {
                    permissions.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                } else if (permissions.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val requestedPermissions = packageInfo.getAppInfo()?.permissions
                    val isAbove29 = DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.Q, 0, 2)
                    if (isAbove29) {
                        permissions.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    } else {
                        // On older SDKs, fall back to the permissions declared by the app
                        requestedPermissions?.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ?: false
                    }
                } else {
                    false
                }
            }
            StringValueProvider.INSTANCE -> {
                permissions.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * Taken from LazyRegistry.IEK once, when the class initialises, and shared by both methods
         * for the opt-in lookup.
         */
        @JvmField
        val optInKey = LazyRegistry.IEK.value
    }
}
