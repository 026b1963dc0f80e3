/*
 * Defines the "enable_home_location_tracking" toggle. It also reads a movement threshold from the
 * toggle's metadata and uses 50.0 when the stored value will not parse as a number.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "enable_home_location_tracking")
internal class EnableHomeLocationTrackingFeatureToggle(
        repository: IToggleRepository,
        filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    companion object {
        const val DEFAULT_MOVEMENT_THRESHOLD = 50.0
    }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    /**
     * Passes "invalid" as the metadata fallback so that the fallback fails to parse and yields the
     * default. Only NumberFormatException is caught. Any parsable number, including a negative
     * one, is returned as is; for example, "75" gives 75.0.
     */
    fun getMovementThreshold(): Double {
        return try {
            getMetaDataValue("threshold", "invalid").toDouble()
        } catch (exception: java.lang.NumberFormatException) {
            DEFAULT_MOVEMENT_THRESHOLD
        }
    }
}
