/*
 * Opts the biometrics toggle into dynamic inflation and adds featureIsOnBeforeLogin, which calls
 * inflateToggle itself and then reads the base class on state.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "biometrics")
class BiometricsFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    fun featureIsOnBeforeLogin() : Boolean {
        inflateToggle()
        return super.featureIsOn()
    }
}
