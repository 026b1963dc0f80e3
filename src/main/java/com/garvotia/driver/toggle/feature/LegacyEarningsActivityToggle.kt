/*
 * Defines the "show_legacy_earnings_activity" toggle. Its only change from FeatureToggle is an
 * expression-bodied override that returns true for dynamic inflation.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "show_legacy_earnings_activity")
class LegacyEarningsActivityToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
    FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles() = true
}
