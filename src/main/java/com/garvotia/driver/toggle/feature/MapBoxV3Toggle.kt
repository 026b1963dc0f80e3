/*
 * Open feature toggle annotated "enable_map_box_v3"; it passes its repository and filter to
 * FeatureToggle and returns true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "enable_map_box_v3")
open class MapBoxV3Toggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
    FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles() = true
}
