/*
 * Flags apps from the signal source's app list whose archive files look suspicious, then re-reads
 * each one through the package manager and turns it into a report payload only when a fixed set of
 * metadata conditions holds. findApps first filters PackageDetails items on their own fields,
 * their file size and their zip entry timestamps. It then maps each survivor through toReportedApp
 * and drops any that return null. The result pairs the reported list with whether the source holds
 * data of the apps key type.
 */
package com.alvotia.internal

import android.content.pm.PackageManager
import java.util.TimeZone
import java.util.zip.ZipFile

internal class AppScanner(
    private val context: PackageInspector,
    private val signalSource: SignalDataSource,
    clock: ClockTime,
    private val fileSizer: FileSizeHelper,
    private val logger: FlagChecker2,
) {
    /**
     * Returns null only when the signal source has nothing under appsKey; otherwise a BatteryInfo
     * holding zero or more payloads.
     */
    fun findApps(): BatteryInfo? {
        val installedApps = signalSource.get(appsKey) ?: return null
        val suspiciousApps = installedApps.items
            .filter { app ->
                val versionName = app.versionName
                val installer = app.installerPackage
                val processName = app.processName
                // processName is used as a file path for both the size check and the zip open, so
                // an item missing any of these three fields is dropped.
                if (versionName == null || installer == null || processName == null) return@filter false
                // A 21-character versionName is rejected here, before any file access.
                if (versionName.length > 20) return@filter false
                // Skip files larger than 100 KB
                fileSizer.fileLength(processName)?.let { if (it > 100_000L) return@filter false }
                // Keep only archives whose entries all carry the 2009-01-01 00:00 local-time timestamp
                try {
                    // use closes the archive even if entry iteration throws; an archive with no
                    // entries passes, because all on an empty sequence is true.
                    ZipFile(processName).use { zip ->
                        zip.entries().asSequence().all {
                            // Each entry time is shifted by the default zone's offset at that
                            // instant, so the comparison is against local wall-clock time rather
                            // than UTC.
                            it.time + TimeZone.getDefault().getOffset(it.time) == 1_230_768_000_000L
                        }
                    }
                } catch (t: Throwable) {
                    // Missing, unreadable or non-zip files, and any other error, count as not
                    // suspicious.
                    false
                }
            }

        val reportedApps = suspiciousApps.mapNotNull { app -> app.toReportedApp() }

        // Computed independently of the filtering, so an empty list can still come with true.
        val hasData = installedApps.hasType(appsKey)
        return BatteryInfo(reportedApps, hasData)
    }

    /**
     * Produces a payload only when every nested condition below holds; any miss, failed lookup or
     * thrown error gives null.
     */
    private fun PackageDetails.toReportedApp(): SignalPayload? {
        val appName = versionName ?: return null

        val currentPkg = context
        val shouldCollectAppName = logger.isFlagEnabled(permissionKey)

        val packageMeta = try {
            run repo@{
                // The lookup proceeds only for the inspector's own packageName, or for any name
                // when debuggable is true.
                if (appName != currentPkg.packageName && !currentPkg.debuggable) return@repo null
                val packageInfo = currentPkg.packageManager.getPackageInfoCompat(
                    appName,
                    PackageManager.GET_ACTIVITIES,
                )

                // The label is read only when the permissionKey flag is on and package info was
                // found; a failure here leaves the label null without aborting the read.
                val appLabel = if (shouldCollectAppName && packageInfo != null) {
                    runCatching {
                        packageInfo.applicationInfo?.let {
                            currentPkg.packageManager.getApplicationLabel(it).toString()
                        }
                    }.getOrNull()
                } else null

                packageInfo?.let { info ->
                    currentPkg.packageInfoReader.read(info, appLabel)
                }
            }
        } catch (t: Throwable) {
            // Any error from the package manager or the reader drops the app.
            null
        }

        if (packageMeta == null) return null

        val versionName = packageMeta.versionName
        val minSdk = packageMeta.minSdk
        val installer = packageMeta.installerPackage
        val processName = packageMeta.processName

        // These four fields come from packageMeta, not from the scanned item, and all are
        // required.
        if (versionName == null ||
            minSdk == null ||
            installer == null ||
            processName == null
        ) {
            return null
        }

        if (packageMeta.isSystemApp) return null

        // A failed lookup yields a null name, which is then compared to defaultSource.value like
        // any other value.
        val installSourceName = runCatching { currentPkg.getInstallSource(versionName) }
            .getOrNull()
            ?.key
        val isDefaultSource = installSourceName == defaultSource.value

        // Reporting needs a non-default install source, minSdk 0, firstInstallTime exactly 1L and
        // installer equal to "1.0".
        if (!isDefaultSource) {
            if (minSdk == 0) {
                if (packageMeta.firstInstallTime == 1L) {
                    if (installer == "1.0") {
                        // The size is read again, now from the metadata's processName; a null size
                        // is allowed and carried into the payload.
                        val fileSize = fileSizer.fileLength(processName)
                        if (fileSize != null && fileSize > 100_000L) return null

                        val activities = packageMeta.activities
                        var packagePrefix = packageMeta.versionName

                        val names = ArrayList<String>()
                        var activityNames: List<String> = names
                        if (packagePrefix != null && activities != null) {
                            // The prefix is versionName without its last dot segment, so a.b.c
                            // becomes a.b, while a name with no dot is kept whole.
                            val prefixEnd = packagePrefix.lastIndexOf(".")
                            if (prefixEnd != -1) {
                                packagePrefix = packagePrefix.substring(0, prefixEnd)
                            }
                            for (activity in activities) {
                                val rawActivityName = activity.name
                                // startsWith has no dot boundary, so with prefix a.b an activity
                                // named a.bx counts as inside the prefix.
                                if (rawActivityName != null && !rawActivityName.startsWith(packagePrefix)) {
                                    names.add(activity.name)
                                    continue
                                }
                                // A nameless activity or one inside the package prefix discards the whole list
                                activityNames = emptyList()
                                break
                            }
                        }

                        // No activities, null activities or the discard above all leave the list
                        // empty, which gives no payload.
                        if (activityNames.isNotEmpty()) {
                            return SignalPayload(
                                versionName = versionName,
                                installSource = installSourceName,
                                sharedUserId = packageMeta.sharedUserId,
                                minSdk = minSdk,
                                firstInstallTime = packageMeta.firstInstallTime,
                                installerPackage = installer,
                                suspiciousActivities = activityNames,
                                fileSize = fileSize,
                            )
                        }
                    }
                }
            }
        }

        return null
    }

    companion object {
        private val appsKey = DisabledSignal.INSTANCE
        private val permissionKey = DefaultPriorityPolicy.INSTANCE
    }
}
