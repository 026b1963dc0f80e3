/*
 * Declares the clockin_with_location flag as a FeatureToggle subclass whose only addition is
 * returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "clockin_with_location")
class ClockInWithLocationFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles() = true
}
