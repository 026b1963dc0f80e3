/*
 * Declares the ott_driver_card_nag toggle, returning true from dynamicallyInflateToggles and
 * exposing its expiration_date metadata as raw text.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "ott_driver_card_nag")
class OttDriverCardNagFeatureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    val expirationDate: String
        get() = getMetaDataValue(EXPIRATION_DATE, "")

    /**
     * False when expiration_date metadata is missing or blank; the text is never parsed or
     * compared with the current date.
     */
    fun hasExpirationDate(): Boolean {
        return expirationDate.isNotBlank()
    }

    companion object {
        private const val EXPIRATION_DATE = "expiration_date"
    }
}
