/*
 * Builds one scored risk record for each package in a package snapshot. collectAppInfo fetches the
 * package list and two service-package lists, then derives traits and metadata for each package
 * into a SettingsSnapshot. A second pass adds a weighted suspicionScore to each entry.
 * findCommonVersionCode supplies the version code each package is compared with, and the host
 * app's signature is read once under a lock and kept on the PackageInspector. The result pairs the
 * scored records with whether the snapshot satisfies cacheKey.
 */
package com.alvotia.internal

import android.content.pm.Signature
import java.util.concurrent.TimeUnit

class AppInfoCollector2(
    val packageStore: PackageInspector,
    val packageManagerSource: PackageListSource,
    val allowedPackageLists: AccessibilityServiceTracker,
    val timestampParser: FileSizeHelper,
    clock: ClockTime,
) {

    /**
     * Set by the first findCommonVersionCode call; while it is non-null, that method returns it
     * and ignores whatever list it is given.
     */
    var cachedCommonVersionCode: Long? = null
    val throttle = TimedValueHolder(clock, cacheDurationMillis)

    fun collectAppInfo(): ItemsWithFlag? {
        // A null from findFlags ends collection with null, and no records are built.
        val packageSnapshot =
            packageManagerSource.findFlags(cacheKey) ?: return null
        val installedPackages = packageSnapshot.options
        // A missing service-package list counts as empty, so the membership flags below come out
        // false instead of failing.
        val allowedPackages =
            allowedPackageLists.getInstalledServicePackages() ?: emptyList()
        val enabledAllowedPackages =
            allowedPackageLists.getEnabledServicePackages() ?: emptyList()
        // Computed once before the loop so that every package is compared with the same value.
        val commonVersionCode = findCommonVersionCode(installedPackages)
        val appInstalls =
            installedPackages.map { app ->
                val packageName = app.versionName

                // Keeps only permissions that start with packagePrefix and that the store reports
                // as normal; a null answer counts as not normal. A null permission list stays null
                // instead of becoming an empty set.
                val normalPermissions = app.permissions
                    ?.filter { s ->
                        s.startsWith(packagePrefix) &&
                                packageStore.isNormalPermission(s) == true
                    }?.toSet()

                val targetSdk = app.targetSdk
                // Gives null both for a null package name and for a lookup that throws.
                val installSource = packageName?.let { s ->
                    // the install source lookup may throw
                    runCatching {
                        packageStore.getInstallSource(s)?.name
                    }.getOrNull()
                }
                val usesAccessibility = app.services
                    ?.any { it.permission == "android.permission.BIND_ACCESSIBILITY_SERVICE" } ?: false
                val isInstalledInForeground = packageName != null && packageName in allowedPackages
                val isEnabledForegroundService = packageName != null && packageName in enabledAllowedPackages
                val isJohnDoe = app.hasMediaProjectionService()
                val hasNotificationListener = app.services
                    ?.any { it.permission == "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE" }
                    ?: false
                // When no common code was found, this compares against -1.
                val hasSameVersionCode = app.longVersionCode == commonVersionCode
                val hasDeviceAdmin = app.receivers
                    ?.any { it.permission == "android.permission.BIND_DEVICE_ADMIN" }
                    ?: false
                val versionMatches = hasSameVersionCode
                val isSystemApp = app.isSystemApp
                // Only the first signature is compared; it is null when the package has no
                // signatures.
                val packageSignature = app.signatures?.firstOrNull()
                // Signature of the host app, looked up once and cached in the package store
                val ownSignature: Signature? =
                    synchronized(packageStore) {
                        try {
                            if (packageStore.cachedSignature == null) {
                                val selfPackage = PackageInspector.selfPackageName
                                val flags = PackageFlags.forSignatures()
                                val selfManifest = try {
                                    // The host's own package info is loaded only when it is the
                                    // host package or the store can query packages; otherwise the
                                    // signature stays null.
                                    if (selfPackage == packageStore.hostPackageName || packageStore.canQueryPackages) {
                                        PackageInfoLoader.load(packageStore.context, selfPackage, flags)
                                            ?.let { info -> packageStore.manifestReader.read(info, null) }
                                    } else {
                                        null
                                    }
                                } catch (e: Throwable) {
                                    null
                                }
                                packageStore.cachedSignature = selfManifest?.signatures?.firstOrNull()
                            }
                            packageStore.cachedSignature
                        } catch (e: Throwable) {
                            null
                        }
                    }
                // The snapshot field names differ from the values they carry. signatureMismatch
                // holds the version-code match, spoofedSignature holds equality with the host
                // signature, and integrityIssue holds isSystemApp. The scoring pass reads them by
                // these field names. If both signatures are null, spoofedSignature is true.
                SettingsSnapshot(
                    suspicionScore = null,
                    packageName = packageName,
                    signatureMismatch = versionMatches,
                    spoofedSignature = (packageSignature == ownSignature),
                    integrityIssue = isSystemApp,
                    accessibilityAbuse = usesAccessibility,
                    accessibilityOutlier = isInstalledInForeground,
                    accessibilityShadow = isEnabledForegroundService,
                    johnDoeAbuse = isJohnDoe,
                    notificationShadow = hasNotificationListener,
                    deviceAdminAbuse = hasDeviceAdmin,
                    normalPermissions = normalPermissions,
                    targetSdk = targetSdk,
                    installSource = installSource,
                    label = app.label,
                    activityCount = app.activities?.size,
                    serviceCount = app.services?.size,
                    receiverCount = app.receivers?.size,
                    dexSize = app.processName?.let { timestampParser.fileLength(it) },
                    sharedUserId = app.sharedUserId,
                )
            }
        // Score each entry by how many suspicious traits it has
        val records =
            appInstalls.map { entry ->
                var suspicionScore = 0
                // Weights are: install source 1, accessibility service 5, installed-service list
                // 7, enabled list 10, and 1 for each other trait. A non-system app from an
                // unexpected source that has an accessibility service, appears in both lists,
                // targets SDK 26 and differs in signature and version scores 1+5+7+10+1+1+1+1 =
                // 27. A null install source adds a point unless the expected value is also null.
                if (Clock.expectedInstallSource.value != entry.installSource) {
                    suspicionScore += 1
                }
                if (entry.accessibilityAbuse == true) {
                    suspicionScore += 5
                }
                if (entry.accessibilityOutlier == true) {
                    suspicionScore += 7
                }
                if (entry.accessibilityShadow == true) {
                    suspicionScore += 10
                }
                // The check counts only the prefix-matching normal permissions kept above; a null
                // set counts as 0.
                if ((entry.normalPermissions?.size ?: 0) >= minSignificantCount) {
                    suspicionScore += 1
                }
                if (entry.johnDoeAbuse == true) {
                    suspicionScore += 1
                }
                // Only an explicit false adds a point; a null adds nothing, as with the other
                // false checks below.
                if (entry.integrityIssue == false) {
                    suspicionScore += 1
                }
                val entryTargetSdk = entry.targetSdk
                // Target SDK 27 adds a point, 28 does not, and a null target adds nothing.
                if (entryTargetSdk != null && entryTargetSdk <= maxTrackedFlags) {
                    suspicionScore += 1
                }
                if (entry.spoofedSignature == false) {
                    suspicionScore += 1
                }
                if (entry.deviceAdminAbuse == true) {
                    suspicionScore += 1
                }
                if (entry.notificationShadow == true) {
                    suspicionScore += 1
                }
                if (entry.signatureMismatch == false) {
                    suspicionScore += 1
                }
                // Copies every field unchanged and fills in only the computed score.
                SettingsSnapshot(
                    suspicionScore = suspicionScore,
                    packageName = entry.packageName,
                    signatureMismatch = entry.signatureMismatch,
                    spoofedSignature = entry.spoofedSignature,
                    integrityIssue = entry.integrityIssue,
                    accessibilityAbuse = entry.accessibilityAbuse,
                    accessibilityOutlier = entry.accessibilityOutlier,
                    accessibilityShadow = entry.accessibilityShadow,
                    johnDoeAbuse = entry.johnDoeAbuse,
                    notificationShadow = entry.notificationShadow,
                    deviceAdminAbuse = entry.deviceAdminAbuse,
                    normalPermissions = entry.normalPermissions,
                    targetSdk = entry.targetSdk,
                    installSource = entry.installSource,
                    label = entry.label,
                    activityCount = entry.activityCount,
                    serviceCount = entry.serviceCount,
                    receiverCount = entry.receiverCount,
                    dexSize = entry.dexSize,
                    sharedUserId = entry.sharedUserId,
                )
            }
        // The second component is whether the snapshot satisfies the same cacheKey used to fetch
        // it.
        return ItemsWithFlag(records, packageSnapshot.satisfies(cacheKey))
    }

    // Version code shared by the first two entries after sorting, or -1 if there is none
    fun findCommonVersionCode(installedPackages: List<PackageDetails>): Long {
        // The cached value is returned even if installedPackages differs from the list of the
        // first call.
        cachedCommonVersionCode?.also {
            return it
        }
        // Sorting a copy leaves the caller's list in its original order.
        val sorted = installedPackages.toMutableList()
        sorted.sortWith { first, second -> AppManifestComparator.invoke(first, second) }
        var vc = -1L
        var count = 0
        // Trace: sorted codes [5, 5, 7] give vc 5 and count 2, and the third entry breaks, so the
        // result is 5. [5, 7] gives count 1 and so -1, and an empty list also gives -1.
        for (app in sorted) {
            if (vc == -1L) {
                vc = app.longVersionCode
            } else if (vc != app.longVersionCode || count >= 2) {
                break
            }
            count += 1
        }
        val commonVersionCode: Long
        if (count > 1) {
            commonVersionCode = vc
        } else {
            commonVersionCode = -1L
        }
        cachedCommonVersionCode = commonVersionCode
        return commonVersionCode
    }

    companion object {

        /**
         * Read once when the companion is initialised, not on each collection.
         */
        val packagePrefix = Clock.permissionPrefix.value
        /**
         * Used in scoring as the highest target SDK that still adds a point.
         */
        const val maxTrackedFlags = 27
        /**
         * The number of matching normal permissions at which a point is added.
         */
        const val minSignificantCount = 10
        val cacheDurationMillis = TimeUnit.MINUTES.toMillis(10)
        /**
         * Used both to fetch the snapshot and to check it in the returned flag.
         */
        val cacheKey = Clock4.INSTANCE
    }
}
