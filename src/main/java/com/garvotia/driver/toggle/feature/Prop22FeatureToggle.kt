/*
 * Defines the open "prop_22" toggle on FeatureToggle. An expression-bodied override makes it
 * answer true for dynamic inflation.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "prop_22")
open class Prop22FeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter)
    : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles() = true
}
