/*
 * Decides whether the app's enabled manifest components include every name in requiredComponents.
 * getEnabledComponents gathers the names of enabled components from a PackageInfo lookup of the
 * app's own package. Any lookup failure gives null, which containsRequiredComponents turns into
 * false.
 */
package com.alvotia.internal

import android.Manifest
import android.content.pm.ComponentInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

internal class ComponentChecker(
    private val source: PackageInspector,
    private val checkHelper: PermissionChecker
) {

    fun containsRequiredComponents(): Boolean {
        // With requiredComponents empty, containsAll is true whenever the component lookup
        // succeeds.
        return getEnabledComponents()?.containsAll(requiredComponents) ?: false
    }

    private fun getEnabledComponents(): List<String>? {
        if ((source.packageName == source.packageName) || source.debuggable) {
            return getPackageInfoWithComponents()?.let {
                val components = mutableListOf<ComponentInfo>()
                it.activities?.let { activities -> components.addAll(activities) }
                it.services?.let { services -> components.addAll(services) }
                it.providers?.let { providers -> components.addAll(providers) }
                it.receivers?.let { receivers -> components.addAll(receivers) }
                components.filter { component -> component.enabled }.map { component -> component.name }
            }
        }
        return null
    }

    /**
     * Only receivers and services are requested, so activities and providers are normally null and
     * the let calls above skip them.
     */
    private fun getPackageInfoWithComponents(): PackageInfo? {
        return runCatching {
            source.packageManager.getPackageInfo(
                source.packageName,
                PackageManager.GET_RECEIVERS or
                    PackageManager.GET_SERVICES
            )
        }.getOrNull()
    }

    companion object {
        val requiredComponents: List<String> = emptyList()
        val requiredPermissions: List<String> = listOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE
        )
    }
}
