/*
 * Reports whether a tip should trigger a thank-you to the diner: the feature must be on and the
 * tip must reach a threshold read from toggle metadata, falling back to "500.0" when no value is
 * set.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "thank_diner_for_tip")
class ThankDinerForTipFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    private val tipThreshold: Double
        get() = getMetaDataValue(key = KEY_TIP_THRESHOLD, defaultValue = DEFAULT_TIP_THRESHOLD).toDouble()

    override fun dynamicallyInflateToggles(): Boolean = true

    fun tipIsGreaterThanThreshold(tipAmount: Double?): Boolean {
        val threshold = tipThreshold
        // A null tip counts as 0.00, so it fails any positive threshold; a tip of 600.0 passes
        // against the default 500.0.
        return featureIsOn() && (tipAmount ?: 0.00) >= threshold
    }

    companion object {
        const val KEY_TIP_THRESHOLD = "dollarValueThreshold"
        const val DEFAULT_TIP_THRESHOLD = "500.0"
    }
}
