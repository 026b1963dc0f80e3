/*
 * Provides a created-at threshold string from toggle metadata. When the key is absent, or reading
 * it throws, it falls back to a timestamp taken when the class is first used.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "driver_attribution_events_min_created_at_threshold")
class DriverAttributionEventsMinCreatedAtThresholdConfig(
    toggleRepository: IToggleRepository
) : Config(toggleRepository) {

    companion object {
        private const val THRESHOLD_METADATA_KEY = "threshold"
        /**
         * Computed once, when the companion is initialized, not on each read. Every "Z" is removed
         * from the formatted UTC text.
         */
        private val DEFAULT_THRESHOLD = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal()).replace("Z", "")
    }

    val driverCreatedAtThreshold: String
        get() = try {
            getMetaDataValue(THRESHOLD_METADATA_KEY, DEFAULT_THRESHOLD)!!
        } catch (e: Exception) {
            DEFAULT_THRESHOLD
        }
}
