/*
 * Declares the disable_v2_home_camera_updates feature toggle as an open class, returning true from
 * dynamicallyInflateToggles and otherwise keeping FeatureToggle's behaviour.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_v2_home_camera_updates")
open class DisableV2HomeCameraUpdatesFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles() : Boolean {
        return true
    }
}
