/*
 * Declares the open learninghub_migration toggle, filtered by DefaultFeatureFilter, whose only
 * addition to FeatureToggle is returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "learninghub_migration")
open class LearningHubMigrationFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {
    
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
