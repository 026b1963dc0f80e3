/*
 * Defines the "enable_heat_map" toggle on top of FeatureToggle, passing its repository and
 * DefaultFeatureFilter through unchanged.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "enable_heat_map")
internal class EnableHeatMapFeatureToggle(
        repository: IToggleRepository,
        filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    /**
     * Overrides the base class so that this toggle answers true for dynamic inflation.
     */
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

}
