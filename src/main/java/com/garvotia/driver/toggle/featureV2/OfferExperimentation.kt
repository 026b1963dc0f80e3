/*
 * Holds a static check that hides the offer back button only when the given toggle is on and its
 * disableBackButton value reads true, treating it as false otherwise.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle
import com.garvotia.toggles.extensions.boolValue

abstract class OfferExperimentation : BaseToggle() {
    companion object {
        fun shouldHideBackButton(toggle: OfferExperimentationToggle): Boolean {
            return toggle.isFeatureOn() &&
                toggle.disableBackButton.boolValue(default = false)
        }
    }
}
