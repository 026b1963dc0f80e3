/*
 * Gives the location health interval in milliseconds, converted from a seconds value in toggle
 * metadata.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "location_health_config")
class LocationHealthIntervalConfig(repository: IToggleRepository) : Config(repository) {

    private val DEFAULT_LOCATION_HEALTH_INTERVAL = 300 * 1000

    /**
     * The "invalid" fallback never parses, so it always yields 300000 ms, while "45" yields 45000.
     */
    fun getLocationHealthInterval(): Int = getMetaDataValue("interval_in_seconds", "invalid").run {
        try {
            toInt() * 1000
        } catch (nfe: NumberFormatException) {
            DEFAULT_LOCATION_HEALTH_INTERVAL
        }
    }
}
