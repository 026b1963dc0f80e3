/*
 * Defines the "nyc_offer_compliance" toggle on FeatureToggle, changing only its dynamic-inflation
 * answer to true.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "nyc_offer_compliance")
class NycOfferComplianceToggle(toggleRepo: IToggleRepository, toggleFilter: DefaultFeatureFilter)
    : FeatureToggle(toggleRepo, toggleFilter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
