/*
 * Declares the bike_navigation toggle, open for subclassing, and opts it into dynamic inflation;
 * all other behaviour is inherited from FeatureToggle.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "bike_navigation")
open class BikeNavigationFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
