/*
 * Declares the coronavirus_level_three toggle as a FeatureToggle that forwards its repository and
 * filter unchanged and answers true to dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "coronavirus_level_three")
open class EmergencyLevelThreeToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
