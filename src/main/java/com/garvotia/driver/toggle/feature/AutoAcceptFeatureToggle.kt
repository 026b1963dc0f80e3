/*
 * Marks the auto_accept toggle for dynamic inflation and turns its banner timeout metadata, which
 * is given in seconds, into milliseconds.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "auto_accept")
class AutoAcceptFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    fun getBannerDismissTimeoutDurationMillis(): Long {
        // The value is trimmed first, and blank or non-numeric metadata falls back to 5 seconds;
        // for example, " 8 " gives 8 seconds, so the method returns 8000.
        val seconds = getMetaDataValue(KEY_BANNER_TIMEOUT_DURATION_SECONDS, DEFAULT_BANNER_TIMEOUT_DURATION_SECONDS.toString())
            .trim()
            .toLongOrNull() ?: DEFAULT_BANNER_TIMEOUT_DURATION_SECONDS
        return seconds * 1000
    }

    companion object {

        private const val KEY_BANNER_TIMEOUT_DURATION_SECONDS = "banner_timeout_duration_seconds"
        private const val DEFAULT_BANNER_TIMEOUT_DURATION_SECONDS = 5L
    }
}
