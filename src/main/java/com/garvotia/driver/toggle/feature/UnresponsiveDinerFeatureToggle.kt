/*
 * Binds the base toggle to the "unresponsive_diner" key and reads two metadata values: an integer
 * time interval and a banner flag.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "unresponsive_diner")
class UnresponsiveDinerFeatureToggle(
    toggleRepository: IToggleRepository,
    defaultFeatureFilter: DefaultFeatureFilter
) : FeatureToggle(toggleRepository, defaultFeatureFilter) {

    fun getTimeInterval(): Int =
        try {
            getMetaDataValue(
                KEY_TIME_INTERVAL,
                UNAVAILABLE
            ).toInt()
        } catch (e: Exception) {
            // Any exception, including the NumberFormatException thrown when parsing the "N/A"
            // fallback, yields 8.
            KEY_TIME_INTERVAL_DEFAULT
        }

    /**
     * Returns true only for "true" in any letter case. The "N/A" fallback or any other text gives
     * false.
     */
    fun showBanner() = getMetaDataValue(KEY_BANNER_ON, UNAVAILABLE).equals("true", true)

    override fun dynamicallyInflateToggles() = true

    companion object {
        private const val KEY_BANNER_ON = "banner_on"
        private const val KEY_TIME_INTERVAL = "time_interval"
        private const val UNAVAILABLE = "N/A"
        private const val KEY_TIME_INTERVAL_DEFAULT = 8
    }
}
