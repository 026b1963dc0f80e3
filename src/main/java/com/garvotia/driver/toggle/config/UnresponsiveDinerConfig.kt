/*
 * Gives the unresponsive-diner duration as an Int from toggle metadata, defaulting to 180.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "unresponsive_diner_config")
open class UnresponsiveDinerConfig(toggleRepository: IToggleRepository) :
    Config(toggleRepository) {
    companion object {
        const val DURATION = "duration"
        const val DEFAULT_DURATION = "180"
    }

    fun getDuration(): Int {
        // The try also wraps the getMetaDataValue call, so any exception from the read or the
        // parse yields 180; for example, "abc" gives 180.
        return try {
            Integer.parseInt(getMetaDataValue(DURATION, DEFAULT_DURATION))
        } catch (ignored: Exception) {
            Integer.parseInt(DEFAULT_DURATION)
        }
    }
}
