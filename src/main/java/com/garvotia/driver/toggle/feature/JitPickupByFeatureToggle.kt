/*
 * Defines the "jit_pickup_by" toggle as a FeatureToggle whose only change is answering true for
 * dynamic inflation.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "jit_pickup_by")
internal class JitPickupByFeatureToggle(toggleRepository: IToggleRepository, toggleFilter: DefaultFeatureFilter) :
    FeatureToggle(toggleRepository, toggleFilter) {
    /**
     * Returns true, replacing the base class answer.
     */
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
