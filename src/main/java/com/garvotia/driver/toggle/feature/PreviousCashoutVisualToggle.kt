/*
 * Declares the previous_cashout_visual toggle over DefaultFeatureFilter; it adds nothing to
 * FeatureToggle except returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "previous_cashout_visual")
class PreviousCashoutVisualToggle(
    toggleRepository: IToggleRepository,
    defaultFeatureFilter: DefaultFeatureFilter
) : FeatureToggle(toggleRepository, defaultFeatureFilter) {
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
