/*
 * Declares the curb_flow flag and exposes two metadata strings, a deadline and a spot count,
 * returned as raw text. Each call reads the toggle metadata again, with the default passed as the
 * fallback.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "curb_flow")
class CurbFlowFeatureToggle(
    repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {
    fun getEndDate(): String = getMetaDataValue(KEY_DEADLINE, "October 30th")
    /**
     * The fallback here is an empty string, so callers need to handle a blank spot count.
     */
    fun getSpaces(): String = getMetaDataValue(KEY_NUMBER_OF_SPOTS, "")

    companion object {
        const val KEY_DEADLINE = "deadline"
        const val KEY_NUMBER_OF_SPOTS = "spot_count"
    }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
