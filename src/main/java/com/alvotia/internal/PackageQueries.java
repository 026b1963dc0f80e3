/*
 * Gives callers one int-flag signature for three PackageManager lookups on every API level. On API
 * 33 and above the int is wrapped in PackageInfoFlags or ResolveInfoFlags. Below that, the older
 * int overloads are called with the same value, so results line up across versions.
 */
package com.alvotia.internal;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public abstract class PackageQueries {
    /**
     * Propagates NameNotFoundException when the package is not installed or not visible to this
     * app.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, int i) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 33) {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(i));
            return packageInfo;
        }
        PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, i);
        return packageInfo2;
    }

    public static final List getInstalledPackagesCompat(PackageManager packageManager, int i) {
        if (Build.VERSION.SDK_INT >= 33) {
            List installedPackages = packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(i));
            return installedPackages;
        }
        List installedPackages2 = packageManager.getInstalledPackages(i);
        return installedPackages2;
    }

    /**
     * Passes flag value 0 on both branches, so callers cannot widen or narrow the query through
     * this helper.
     */
    public static final List queryIntentActivitiesCompat(PackageManager packageManager, Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            List queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
            return queryIntentActivities;
        }
        List queryIntentActivities2 = packageManager.queryIntentActivities(intent, 0);
        return queryIntentActivities2;
    }
}
