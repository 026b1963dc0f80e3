/*
 * Declares the disable_scheduling toggle over BuildFeatureFilter, with an optional metaDataMessage
 * inherited from OptionalMessageToggle that is null when unset.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter

@FeatureAnnotation(name = "disable_scheduling")
class SchedulingDisableFeatureToggle(
    toggleRepository: IToggleRepository,
    buildFeatureFilter: BuildFeatureFilter
) :
    OptionalMessageToggle(toggleRepository, buildFeatureFilter)
