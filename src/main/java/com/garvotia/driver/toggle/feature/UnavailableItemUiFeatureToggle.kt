/*
 * Feature toggle keyed "unavailable_item_ui" that adds no logic to FeatureToggle beyond making
 * dynamicallyInflateToggles return true.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "unavailable_item_ui")
class UnavailableItemUiFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
