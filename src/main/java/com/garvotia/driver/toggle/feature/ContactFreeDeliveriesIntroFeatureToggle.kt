/*
 * Declares the contact_free_deliveries_intro feature toggle, which returns true from
 * dynamicallyInflateToggles and reports the feature on only when the inherited check passes and
 * the intro has not been disabled.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "contact_free_deliveries_intro")
open class ContactFreeDeliveriesIntroFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    override fun featureIsOn(): Boolean {
        return super.featureIsOn() && !sContactFreeDeliveriesIntroDisabled
    }

    override fun dynamicallyInflateToggles() : Boolean {
        return true
    }

    companion object {
        /**
         * Once set by disableContactFreeDeliveriesIntro it is never cleared here, so the intro
         * stays off for every instance for the rest of the process.
         */
        private var sContactFreeDeliveriesIntroDisabled = false
        @JvmStatic
        fun disableContactFreeDeliveriesIntro() {
            sContactFreeDeliveriesIntroDisabled = true
        }
    }
}
