/*
 * Declares the "disable_program_level" toggle. It builds on OptionalMessageToggle with a
 * BuildFeatureFilter rather than a DefaultFeatureFilter and overrides nothing.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter

@FeatureAnnotation(name = "disable_program_level")
internal class ProgramLevelDisableFeatureToggle(toggleRepository: IToggleRepository,
                                                buildFeatureFilter: BuildFeatureFilter)
    : OptionalMessageToggle(toggleRepository, buildFeatureFilter)
