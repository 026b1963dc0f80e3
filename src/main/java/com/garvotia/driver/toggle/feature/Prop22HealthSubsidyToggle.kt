/*
 * Declares the "prop_22_healthsubsidy" toggle with no body, relying entirely on FeatureToggle's
 * behaviour.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "prop_22_healthsubsidy")
internal class Prop22HealthSubsidyToggle(repository: IToggleRepository, filter: DefaultFeatureFilter)
    : FeatureToggle(repository, filter)
