/*
 * Binds the base toggle to the "remove_customer_care_number" key and adds nothing beyond returning
 * true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "remove_customer_care_number")
open class RemoveCustomerCareNumberFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles() = true
}
