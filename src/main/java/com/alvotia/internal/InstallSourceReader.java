/*
 * Converts Android's InstallSourceInfo into a KeyedEntryRecord. Fields that exist only on newer
 * SDK levels are read only when DeviceBuildInfo's check passes, and are left null otherwise.
 */
package com.alvotia.internal;

import android.content.pm.InstallSourceInfo;

public final class InstallSourceReader {

    public static KeyedEntryRecord fromInstallSourceInfo(InstallSourceInfo source) {
        Integer packageSource;
        // getPackageSource exists only from API 33 (and getUpdateOwnerPackageName only from API
        // 34). Each call is made only when its check passes, and null marks the value as
        // unavailable.
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 33, 0, 2)) {
            packageSource = Integer.valueOf(source.getPackageSource());
        } else {
            packageSource = null;
        }

        String updateOwnerName;
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 34, 0, 2)) {
            updateOwnerName = source.getUpdateOwnerPackageName();
        } else {
            updateOwnerName = null;
        }

        String installingPackageName = source.getInstallingPackageName();
        return new KeyedEntryRecord(packageSource, installingPackageName, source.getInitiatingPackageName(), updateOwnerName);
    }
}
