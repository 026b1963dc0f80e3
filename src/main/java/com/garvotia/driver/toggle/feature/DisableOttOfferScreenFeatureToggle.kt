/*
 * Declares the disable_ott_offer_screen flag as an open FeatureToggle subclass whose only addition
 * is returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_ott_offer_screen")
open class DisableOttOfferScreenFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
