/*
 * Declares the open reassign_experiment toggle over DefaultFeatureFilter, with
 * dynamicallyInflateToggles written as an expression body returning true.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "reassign_experiment")
open class ReassignExperimentFeatureToggle(repository: IToggleRepository, filter:
DefaultFeatureFilter) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles(): Boolean = true
}
