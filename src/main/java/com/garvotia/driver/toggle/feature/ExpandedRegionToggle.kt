/*
 * Declares the expanded_region_toggle toggle, whose on state also depends on a mutable flag held
 * in the companion object and shared by every instance.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "expanded_region_toggle")
open class ExpandedRegionToggle(toggleRepository: IToggleRepository,
                                featureFilter: DefaultFeatureFilter) : FeatureToggle(toggleRepository, featureFilter) {

    companion object {
        /**
         * JvmStatic lets Java code read and set the flag as a static member of the class.
         */
        @JvmStatic
        var disableExpandedRegionReminder: Boolean = false
    }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    /**
     * On only when the base check is on and the flag is false. Setting the flag to true turns
     * every instance off until it is set back.
     */
    override fun featureIsOn(): Boolean {
        return super.featureIsOn() && !disableExpandedRegionReminder
    }
}
