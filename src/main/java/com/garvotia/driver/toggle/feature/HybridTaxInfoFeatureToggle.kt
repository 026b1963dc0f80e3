/*
 * Binds the "hybrid_tax_info" toggle to the default filter and enables dynamic inflation, so every
 * inflateToggle refetches it from the repository.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "hybrid_tax_info")
class HybridTaxInfoFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles(): Boolean = true
}
