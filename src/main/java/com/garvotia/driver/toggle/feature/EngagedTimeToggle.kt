/*
 * Defines the "engaged_time" toggle as a plain FeatureToggle, changing only its dynamic-inflation
 * answer.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "engaged_time")
internal class EngagedTimeToggle(repository: IToggleRepository,
                                 filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    /**
     * Returns true, replacing whatever the base class would answer.
     */
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
