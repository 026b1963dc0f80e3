/*
 * Binds the base toggle to the "safety_gear_check_v2" key and adds a static switch that forces
 * every instance off.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "safety_gear_check_v2")
open class SafetyGearCheckFeatureToggle(toggleRepository: IToggleRepository, featureFilter: DefaultFeatureFilter)
    : FeatureToggle(toggleRepository, featureFilter) {

    override fun featureIsOn() = super.featureIsOn() && !sSafetyGearCheckDisabled

    override fun dynamicallyInflateToggles() = true

    companion object {
        private var sSafetyGearCheckDisabled = false

        @JvmStatic
        fun disableSafetyGearCheck() {
            // Nothing here resets the flag, so after this call every instance reports off for the
            // life of the process.
            sSafetyGearCheckDisabled = true
        }
    }
}
