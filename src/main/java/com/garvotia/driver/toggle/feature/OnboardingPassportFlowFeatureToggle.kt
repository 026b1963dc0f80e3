/*
 * Defines the "onboarding_passport_flow" toggle on FeatureToggle, overriding only the
 * dynamic-inflation answer so that it returns true.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "onboarding_passport_flow")
internal class OnboardingPassportFlowFeatureToggle(
		repository: IToggleRepository,
		filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
