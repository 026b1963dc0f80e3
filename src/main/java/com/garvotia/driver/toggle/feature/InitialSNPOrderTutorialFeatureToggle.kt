/*
 * Defines the "initial_shop_n_pay_order_tutorial" toggle and exposes one metadata entry, the value
 * stored under "base_url", as a string.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "initial_shop_n_pay_order_tutorial")
class InitialSNPOrderTutorialFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
        FeatureToggle(repository, filter)
{
    companion object {
        const val KEY_BASE_URL = "base_url"
    }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    /**
     * Passes an empty string as the fallback. The result is therefore never null, and callers must
     * check for emptiness themselves.
     */
    fun getBaseUrl(): String {
        return getMetaDataValue(KEY_BASE_URL,  "")
    }
}
