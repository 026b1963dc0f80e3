/*
 * Defines the "pay_adjustment" toggle as a FeatureToggle that answers true for dynamic inflation
 * and otherwise behaves like the base class.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "pay_adjustment")
internal class PayAdjustmentToggle(repository: IToggleRepository,
                                   filter: DefaultFeatureFilter) : FeatureToggle(repository, filter)
{
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
