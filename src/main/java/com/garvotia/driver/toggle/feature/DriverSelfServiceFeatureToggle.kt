/*
 * Declares the driver_self_service flag as an open FeatureToggle subclass whose only addition is
 * returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "driver_self_service")
open class DriverSelfServiceFeatureToggle(repository: IToggleRepository,
                                          filter: DefaultFeatureFilter)
    : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles() = true
}
