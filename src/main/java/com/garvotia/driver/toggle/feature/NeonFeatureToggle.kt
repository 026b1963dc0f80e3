/*
 * Declares the final neon_beta toggle over DefaultFeatureFilter, returning true from
 * dynamicallyInflateToggles; NeonSubToggle subclasses also require it to be on.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "neon_beta")
class NeonFeatureToggle(
    toggleRepo: IToggleRepository,
    toggleFilter: DefaultFeatureFilter
) :
    FeatureToggle(toggleRepo, toggleFilter) {
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
