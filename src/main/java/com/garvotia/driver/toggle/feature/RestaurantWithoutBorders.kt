/*
 * Declares the open restaurant_without_borders toggle over DefaultFeatureFilter; beyond
 * FeatureToggle it only returns true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "restaurant_without_borders")
open class RestaurantWithoutBorders(
    toggleRepository: IToggleRepository,
    featureFilter: DefaultFeatureFilter
) :
    FeatureToggle(toggleRepository, featureFilter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
