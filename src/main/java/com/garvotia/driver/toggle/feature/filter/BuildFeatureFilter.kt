package com.garvotia.driver.toggle.feature.filter

import com.garvotia.driver.toggle.feature.filter.rule.BuildVersionRule

/**
 * Passes when the "build" meta value is absent or lists the current build.
 * Eg: "build": "369,13829,13899"
 */
class BuildFeatureFilter : FeatureToggleFilter() {

    private val rule: BuildVersionRule = BuildVersionRule(361)

    override fun applyFilter(): Boolean {
        val data = getMetaDataValue(BUILD_KEY, null) ?: return true

        // Entries are trimmed before parsing, so "369, 361" passes for build 361; one matching
        // entry is enough.
        return data.split(",").any { build ->
            rule.apply(build.trim())
        }
    }

    companion object {
        const val BUILD_KEY = "build"
    }
}
