/*
 * Defines the "proof_of_health_insurance" toggle on OptionalMessageToggle with a
 * BuildFeatureFilter. The class is left open for subclassing and answers true for dynamic
 * inflation.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter

@FeatureAnnotation(name = "proof_of_health_insurance")
open class ProofOHealthInsuranceFeatureToggle(toggleRepository: IToggleRepository, buildFeatureFilter: BuildFeatureFilter)
    : OptionalMessageToggle(toggleRepository, buildFeatureFilter) {
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
