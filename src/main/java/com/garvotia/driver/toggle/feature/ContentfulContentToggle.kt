package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "contentful_content")
class ContentfulContentToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
    FeatureToggle(repository, filter) {

    /**
     * Opts this toggle into dynamic inflation; its on/off state comes from FeatureToggle.
     */
    override fun dynamicallyInflateToggles() : Boolean {
        return true
    }
}
