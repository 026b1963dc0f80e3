package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.FeatureToggleFilter

/**
 * Toggle whose metadata may carry an optional message; [metaDataMessage] is null when no message is set.
 */
abstract class OptionalMessageToggle(
    toggleRepository: IToggleRepository,
    toggleFilter: FeatureToggleFilter
) :
    FeatureToggle(toggleRepository, toggleFilter) {
    /**
     * A stored message that is literally "N/A" also yields null, the same as a missing key.
     */
    val metaDataMessage: String?
        get() {
            return getMetaDataValue(MESSAGE_KEY, UNAVAILABLE)
                .takeIf { it != UNAVAILABLE }
        }

    companion object {
        private const val MESSAGE_KEY = "message"
        private const val UNAVAILABLE = "N/A"
    }
}
