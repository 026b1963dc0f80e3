package com.alvotia.internal

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.BaseBundle

internal class AppListResolver(
    private val cache: PackageInspector,
    private val packageManagerHolder: FlagRegistry,
    private val deviceInfo: AccessibilityServiceTracker,
    private val configStore: StringConstants,
    private val flags: RequestOptions2,
) :
    Collector {
    private val selfPackage: String by lazy(TertiaryStringSupplier)
    override val name: String
        get() = selfPackage

    override val isValidRelation: Boolean
        get() = true

    private fun filterByAllowedSets(list: List<PackageDetails>?): List<String?>? {
        list ?: return null
        val allowedSet =
            (primarySet.orEmpty() + secondarySet.orEmpty() + quaternarySet.orEmpty() + this.allowedSet.orEmpty() + tertiarySet.orEmpty())
        return list.filter { allowedSet.contains(it.packageName) }.map { it.packageName }
    }

    private var primarySet: Set<String>? = null
    private var secondarySet: Set<String>? = null
    private var tertiarySet: Set<String>? = null
    private var quaternarySet: Set<String>? = null
    private var allowedSet: Set<String>? = null
    private var hiddenSet: Set<String>? = null
    override fun collect(action: ResultDispatchAction, handler: DeferredResultHandler) {
        val outcome = runCatching {
            primarySet = configStore.sensorProvider.readStringList(
                StringConstants.DEBUG_LABEL,
                StringConstants.firstKeyList
            ).toMutableSet().apply {
                if (configStore.sensorProvider.jsonRef.get()
                        .optBoolean(StringConstants.RELEASE_LABEL, true)
                ) {
                    addAll(StringConstants.firstKeyList)
                }
            }

            secondarySet = configStore.sensorProvider.readStringList(
                StringConstants.SDK_LABEL,
                StringConstants.secondKeyList
            ).toMutableSet().apply {
                if (configStore.sensorProvider.jsonRef.get()
                        .optBoolean(StringConstants.MODEL_LABEL, false)
                ) {
                    addAll(StringConstants.secondKeyList)
                }
            }

            quaternarySet = configStore.sensorProvider.readStringList(
                StringConstants.BRAND_LABEL,
                StringConstants.thirdKeyList
            ).toMutableSet().apply {
                if (configStore.sensorProvider.jsonRef.get()
                        .optBoolean(StringConstants.DEVICE_LABEL, false)
                ) {
                    addAll(StringConstants.thirdKeyList)
                }
            }

            allowedSet = configStore.sensorProvider.readStringList(
                StringConstants.MANUFACTURER_LABEL,
                StringConstants.fourthKeyList
            ).toMutableSet().apply {
                if (configStore.sensorProvider.jsonRef.get()
                        .optBoolean(StringConstants.PRODUCT_LABEL, true)
                ) {
                    addAll(StringConstants.fourthKeyList)
                }
            }

            tertiarySet = configStore.sensorProvider.readStringList(
                StringConstants.HARDWARE_LABEL,
                StringConstants.singleKeyList
            ).toMutableSet().apply {
                if (configStore.sensorProvider.jsonRef.get()
                        .optBoolean(StringConstants.BOARD_LABEL, false)
                ) {
                    addAll(StringConstants.singleKeyList)
                }
            }

            hiddenSet = configStore.sensorProvider.readStringList(
                StringConstants.FINGERPRINT_LABEL,
                StringConstants.pairKeyList
            ).toMutableSet().apply {
                if (configStore.sensorProvider.jsonRef.get()
                        .optBoolean(StringConstants.ID_LABEL, false)
                ) {
                    addAll(StringConstants.pairKeyList)
                }
            }

            val systemLimit =
                configStore.sensorProvider.jsonRef.get().optInt(StringConstants.SYSTEM_LABEL, 10)
            val rawPackages = packageManagerHolder.find(packageQuery)
            val allPackages = rawPackages?.options
            val installedVendors = if (flags.cacheable) {
                filterPackagesNotHidden(allPackages, deviceInfo.getInstalledServicePackages())
                    ?.take(systemLimit)
            } else null
            val activeAccessibilityVendors = if (flags.cacheable) {
                filterPackagesNotHidden(allPackages, deviceInfo.getEnabledServicePackages())
                    ?.take(systemLimit)
            } else null
            val activeMetadataPackages = if (configStore.sensorProvider.jsonRef.get()
                    .optBoolean(StringConstants.EMULATOR_LABEL, true)
            ) buildPackageEntries(allPackages, deviceInfo.getEnabledServicePackages())
                ?.sortedWith(TgnComparator())
                ?.take(
                    configStore.sensorProvider.jsonRef.get().optInt(StringConstants.ROOT_LABEL, 10)
                ) else null
            val accessibilityServices = if (configStore.sensorProvider.jsonRef.get()
                    .optBoolean(StringConstants.BUILD_LABEL, false)
            ) queryExportedActivities(allPackages) else null
            val label = name
            val allowedPackages = filterByAllowedSets(allPackages)
            val taggedPackages = collectTaggedPackages(allPackages)
            val bundlePackages = collectBundlePackages(allPackages)
            val hasSiblingPackages = allPackages?.takeIf { it.isNotEmpty() }?.let { queried ->
                val installed = cache.packageName
                queried.count { pkg ->
                    val pkgName = pkg.packageName
                    pkgName != null && (installed.contains(pkgName) || pkgName.contains(installed))
                } > 1
            }
            val hiddenCandidates = hiddenSet.orEmpty().toSet()
            val presentHidden = hiddenCandidates.filter { cache.hasFeature(it) == true }
            val querySatisfied = rawPackages?.satisfies(packageQuery)
            val bundle = ResultBundle(
                allowedPackages,
                taggedPackages,
                bundlePackages,
                hasSiblingPackages,
                presentHidden,
                installedVendors,
                activeAccessibilityVendors,
                activeMetadataPackages,
                querySatisfied,
                accessibilityServices
            )
            TextField(label, bundle)
        }
        ResultCallbacks.deliver(outcome, handler)
    }

    private fun filterPackagesNotHidden(
        packages: List<PackageDetails>?,
        candidates: List<String>?
    ): List<String>? {
        if (packages == null || candidates == null) return null
        return candidates.toSet().filter { pkgName ->
            val source = runCatching { cache.getInstallSource(pkgName) }.getOrNull()?.key
            val installedFromSource = LazyRegistry.installSourceNameLazy.value == source
            val isSystemApp = packages.firstOrNull { it.packageName == pkgName }?.isSystemApp ?: false

            !(installedFromSource || isSystemApp)
        }
    }

    private fun buildPackageEntries(
        allPackages: List<PackageDetails>?,
        packages: List<String>?
    ): List<ValueTriple>? {
        if (allPackages == null || packages == null) return null
        return packages.toSet().map {
            val source = if (flags.cacheable) {
                runCatching { cache.getInstallSource(it) }.getOrNull()?.key
            } else {
                null
            }
            val isSystem =
                allPackages.firstOrNull { pkg -> pkg.packageName == it }?.isSystemApp
            ValueTriple(it, source, isSystem)
        }
    }

    private fun queryExportedActivities(packages: List<PackageDetails>?): List<ValueTriple>? {
        return runCatching {
            if (packages == null || !flags.cacheable) return null
            val intent = Intent(intentAction)
            val flags = PackageInspector.defaultTag
            val resolveInfos = runCatching {
                PackageQueries.queryIntentActivitiesCompat(cache.packageManager, intent)
            }.getOrNull() ?: return null
            if (resolveInfos.isEmpty()) return emptyList()
            val systemPackages =
                packages.filter { it.isSystemApp }.mapNotNull { it.packageName }.toHashSet()
            val result = LinkedHashMap<String, ValueTriple>()
            for (info in resolveInfos) {
                val activityInfo = info.activityInfo ?: continue
                if (!activityInfo.exported) continue
                val packageName = activityInfo.packageName ?: continue
                if (result.containsKey(packageName) || systemPackages.contains(packageName)) continue
                val installer = runCatching { cache.getInstallSource(packageName)?.key }.getOrNull()
                result[packageName] = ValueTriple(packageName, installer, isSystem = false)
            }
            result.values.toList()
        }.getOrNull()
    }

    companion object {
        private val categoryKey: String by LazyRegistry.categoryKeyLazy
        private val bundleKey: String by LazyRegistry.bundleKeyLazy
        private val packageQuery: AppManifestQuery = FixedFlagsA.INSTANCE

        private fun collectTaggedPackages(packages: List<PackageDetails>?): List<String?>? {
            packages ?: return null
            return packages.filter {
                it.packageName != null && it.permissions?.contains(categoryKey) == true
            }.map { it.packageName }
        }

        private fun collectBundlePackages(packages: List<PackageDetails>?): List<String?>? {
            packages ?: return null
            return packages.filter {
                it.packageName != null && it.metaData?.containsKey(bundleKey) == true
            }.map { it.packageName }
        }
    }
}
