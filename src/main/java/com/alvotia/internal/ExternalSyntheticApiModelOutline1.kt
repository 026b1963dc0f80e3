package com.alvotia.internal

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.params.DynamicRangeProfiles
import android.hardware.camera2.params.OutputConfiguration

internal abstract class ExternalSyntheticApiModelOutline1 {
    companion object {
        @JvmStatic
        public final fun packageInfoFlags(): android.content.pm.PackageManager.PackageInfoFlags {
            return android.content.pm.PackageManager.PackageInfoFlags.of(4096L)
        }
        @JvmStatic
        public final fun resolveInfoFlags(): android.content.pm.PackageManager.ResolveInfoFlags {
            return android.content.pm.PackageManager.ResolveInfoFlags.of(131072L)
        }
        @JvmStatic
        public final fun restartIntentExtra(activityIntent: Intent): Any? {
            return activityIntent.getParcelableExtra("phoenix_restart_intent", Intent::class.java)
        }
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        public final fun getPackageInfo(packageManager: PackageManager, pkgName: String, flags: PackageManager.PackageInfoFlags) {
            packageManager.getPackageInfo(pkgName, flags)
        }
        @JvmStatic
        public final fun setDynamicRangeProfile(receiver: OutputConfiguration) {
            receiver.setDynamicRangeProfile(DynamicRangeProfiles.STANDARD)
        }
    }
}
