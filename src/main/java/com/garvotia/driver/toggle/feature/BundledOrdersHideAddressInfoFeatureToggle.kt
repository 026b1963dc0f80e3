/*
 * Declares the bundled_orders_hide_address_info toggle and opts it into dynamic inflation; its
 * on/off state and metadata come entirely from FeatureToggle.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "bundled_orders_hide_address_info")
class BundledOrdersHideAddressInfoFeatureToggle(
    repository: IToggleRepository, 
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
