/*
 * Declares the disable_instant_delivery_warnings_toggle feature toggle, which returns true from
 * dynamicallyInflateToggles and otherwise keeps FeatureToggle's behaviour with the default filter.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_instant_delivery_warnings_toggle")
class DisableInstantDeliveryWarningsToggle(repository: IToggleRepository, filter: DefaultFeatureFilter)
    : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
