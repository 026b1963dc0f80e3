/*
 * Defines the "heatmap_task_link" toggle on FeatureToggle. Its only change from the base class is
 * the dynamic-inflation override below.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

/**
 * Supports feature toggling of the heatmap task link feature.
 */
@FeatureAnnotation(name = "heatmap_task_link")
internal class HeatmapTaskLinkFeatureToggle(repository: IToggleRepository,
                                           filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    /**
     * Returns true, so this toggle opts in to dynamic inflation.
     */
    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

}
