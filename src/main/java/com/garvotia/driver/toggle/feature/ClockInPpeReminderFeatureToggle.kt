/*
 * Declares the clock_in_ppe_reminder flag as an open FeatureToggle subclass whose only addition is
 * returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "clock_in_ppe_reminder")
open class ClockInPpeReminderFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles() = true
}
