package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

/**
 * Both the contentful toggle as well as this toggle must be on for the message center to be on.
 */
@FeatureAnnotation(name = "enable_message_center")
internal class EnableMessageCenterToggle(
        repository: IToggleRepository,
        filter: DefaultFeatureFilter,
        val contentfulToggle: ContentfulContentToggle
) : FeatureToggle(repository, filter) {

    /**
     * The contentful toggle is checked first. When it is off, && short-circuits and
     * super.featureIsOn() is never evaluated.
     */
    override fun featureIsOn(): Boolean {
        return contentfulToggle.featureIsOn() && super.featureIsOn()
    }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
