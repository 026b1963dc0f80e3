/*
 * Passes a toggle only when its "min_version" metadata is at most the app version. Missing or
 * non-integer metadata passes.
 */
package com.garvotia.toggles.filters

import com.garvotia.toggles.ToggleModel

internal class VersionFilter(private val appVersion: Int) : ToggleFilter {

    override fun filter(toggleModel: ToggleModel?): Boolean {
        try {
            val minimumVersion = getMetaData(toggleModel, "min_version")?.toInt()
            minimumVersion?.let {
                // With min_version 12, app version 11 fails and 12 passes.
                return (minimumVersion <= appVersion)
            }
        } catch (e: Exception) {
            return true
        }
        return true
    }
}
