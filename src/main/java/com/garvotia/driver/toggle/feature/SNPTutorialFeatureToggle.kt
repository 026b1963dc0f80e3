/*
 * Binds the base toggle to the "shop_n_pay_tutorial" key and exposes a base URL string taken from
 * its metadata.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "shop_n_pay_tutorial")
class SNPTutorialFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    val baseUrl: String
        get() = getMetaDataValue(KEY_BASE_URL, "")

    override fun dynamicallyInflateToggles() = true

    companion object {
        const val KEY_BASE_URL = "base_url"
    }
}
