/*
 * Reads facts about the host app and device through PackageManager for the app's own package. Most
 * queries are wrapped in runCatching, so a platform error yields null instead of throwing.
 * getAppInfo builds a PackageDetails and caches it per instance, while readChecksums answers later
 * through a StringCallback. Several queries branch on DeviceBuildInfo SDK checks, so older Android
 * versions take a fallback path or get null.
 */
package com.alvotia.internal

import android.content.Context
import android.content.pm.ApkChecksum
import android.content.pm.Checksum
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.pm.Signature

class PackageInspector(
    context: Context,
    m: RequestOptions2,
    val config: FlagChecker2
) {
    val packageManager: PackageManager = context.packageManager
    val debuggable = m.cacheable
    private val extractor: PackageInfoReader = PackageInfoReader()
    private val installSourceHelper: InstallSourceReader = InstallSourceReader()
    val packageName: String = context.packageName
    /**
     * Set by the first successful getAppInfo call and returned afterwards without querying
     * PackageManager again.
     */
    private var cachedAppInfo: PackageDetails? = null
    private var signature: Signature? = null
    @JvmField
    var installSource: KeyedEntryRecord? = null

    /**
     * Synchronized so concurrent callers can't build the cached details twice; a null result
     * leaves the cache empty, so the lookup is retried on the next call.
     */
    @Synchronized
    fun getAppInfo(): PackageDetails? {
        return runCatching {
            if (cachedAppInfo == null) {
                val flags =
                    PackageManager.GET_PERMISSIONS or PackageManager.GET_META_DATA or PendingIntentFlags.INSTANCE.level
                // The label is read only when the SingletonFlags flag is enabled; otherwise
                // extractAppName hands null to the reader.
                val labelEnabled = config.isFlagEnabled(SingletonFlags.INSTANCE)
                cachedAppInfo = if ((packageName == packageName) || debuggable) {
                    PackageQueries.getPackageInfoCompat(packageManager, packageName, flags)?.let {
                        PackageInfoReader.read(it, extractAppName(it, labelEnabled))
                    }
                } else {
                    null
                }
            }
            cachedAppInfo
        }.getOrNull()
    }

    /**
     * Returns null when the label is disabled, when applicationInfo is missing, or when
     * getApplicationLabel throws.
     */
    private fun extractAppName(packageInfo: PackageInfo, labelEnabled: Boolean): String? {
        if (!labelEnabled) {
            return null
        }
        return runCatching {
            packageInfo.applicationInfo?.let {
                packageManager.getApplicationLabel(it).toString()
            }
        }.getOrNull()
    }

    /**
     * Returns null, not false, when the level-28 DeviceBuildInfo check fails or the helper throws,
     * so callers can tell an unsupported case from a mismatch.
     */
    fun matchesCertificate(bytes: ByteArray): Boolean? {
        return DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2).takeIf {
            it
        }?.run {
            runCatching {
                `cG$$ExternalSyntheticApiModelOutline0`.m(
                    packageManager, packageName, bytes
                )
            }.getOrNull()
        }
    }

    fun hasFeature(name: String): Boolean? {
        return runCatching {
            packageManager.hasSystemFeature(name)
        }.getOrNull()
    }

    /**
     * Reports through the callback: null below the level-31 check or if requestChecksums throws,
     * otherwise later from the listener with the value chosen by deliverChecksum.
     */
    fun readChecksums(callback: StringCallback) {
        runCatching {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                packageManager.requestChecksums(
                    packageName,
                    false,
                    0,
                    PackageManager.TRUST_NONE,
                    object : PackageManager.OnChecksumsReadyListener {
                        override fun onChecksumsReady(checksums: MutableList<ApkChecksum>) {
                            deliverChecksum(
                                callback,
                                checksums
                            )
                        }
                    }
                )
            } else {
                callback.onResult(null)
            }
        }.onFailure {
            callback.onResult(null)
        }
    }

    fun isDangerousPermission(name: String): Boolean? {
        return runCatching {
            val permissionInfo =
                packageManager.getPermissionInfo(name, PackageManager.GET_META_DATA)
            // From the level-28 check on, protection gives the base type directly; otherwise the
            // low four bits of protectionLevel hold it, e.g. a level of 17 masks with 15 to 1,
            // PROTECTION_DANGEROUS.
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2)) {
                (permissionInfo.protection == PermissionInfo.PROTECTION_DANGEROUS)
            } else {
                (permissionInfo.protectionLevel and 15) == PermissionInfo.PROTECTION_DANGEROUS
            }
        }.getOrNull()
    }

    /**
     * Not wrapped in runCatching like the other queries, so a PackageManager exception for an
     * unknown package reaches the caller; below the level-30 check only the installer name is
     * filled, in the second slot of KeyedEntryRecord.
     */
    fun getInstallSource(targetPackage: String): KeyedEntryRecord {
        return if (DeviceBuildInfo.isSdkInRange(30)) {
            InstallSourceReader.fromInstallSourceInfo(
                packageManager.getInstallSourceInfo(targetPackage)
            )
        } else {
            packageManager.getInstallerPackageName(targetPackage).let {
                KeyedEntryRecord(null, it, null, null)
            }
        }
    }

    companion object {
        val defaultTag: String = LazyRegistry.defaultTagLazy.value

        fun deliverChecksum(
            callback: StringCallback,
            checksums: List<ApkChecksum>
        ) {
            // Reports the first whole-file Merkle root checksum, or null when none is present.
            var result: String? = null
            for (checksum in checksums) {
                if (checksum.type == Checksum.TYPE_WHOLE_MERKLE_ROOT_4K_SHA256) {
                    result = Base642.encodeToString(2, checksum.value)
                    break
                }
            }
            callback.onResult(result)
        }
    }
}
