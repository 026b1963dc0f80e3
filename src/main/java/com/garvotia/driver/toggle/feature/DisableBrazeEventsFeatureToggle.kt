/*
 * Declares the disable_braze_events flag as an open FeatureToggle subclass whose only addition is
 * returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_braze_events")
open class DisableBrazeEventsFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
