/*
 * Base for toggles that are on only when their own check and the injected neon_beta toggle are
 * both on.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

abstract class NeonSubToggle(toggleRepository: IToggleRepository,
                             defaultFeatureFilter: DefaultFeatureFilter,
                             private val neonToggle: NeonFeatureToggle) :
    FeatureToggle(toggleRepository, defaultFeatureFilter) {

    /**
     * Neon is queried only after the own check passes, and is called without the caller's
     * allowRefetch.
     */
    override fun featureIsOn(allowRefetch: Boolean) =
        super.featureIsOn(allowRefetch) && neonToggle.featureIsOn()

}
