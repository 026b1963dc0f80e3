/*
 * Declares the disable_login_exclusive_session flag as a FeatureToggle subclass whose only
 * addition is returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_login_exclusive_session")
class DisableLoginExclusiveSessionToggle(
    repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles() = true
}
