/*
 * Declares the disable_refresh_exclusive_session flag as a FeatureToggle subclass whose only
 * addition is returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_refresh_exclusive_session")
class DisableRefreshExclusiveSessionToggle(
    repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles() = true
}
