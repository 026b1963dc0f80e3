/*
 * Declares the "dip" feature toggle, which adds nothing to FeatureToggle and hands its repository
 * and DefaultFeatureFilter straight to the base class.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "dip")
internal class DriverIncentiveProgramToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
        FeatureToggle(repository, filter)
