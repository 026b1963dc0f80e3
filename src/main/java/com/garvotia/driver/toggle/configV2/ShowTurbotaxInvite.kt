/*
 * Reads offer URLs and a level-based premium flag from config metadata, with callers supplying the
 * URL defaults.
 */
package com.garvotia.driver.toggle.configV2

import com.garvotia.toggles.BaseConfig

abstract class ShowTurbotaxInvite : BaseConfig() {
    fun getStandardOfferUrl(default: String): String = getMetaData(KEY_STANDARD_OFFER_URL, default)
    fun getTokenOfferUrl(default: String): String = getMetaData(KEY_TOKEN_OFFER_URL, default)
    fun useLevelBasedPremium(): Boolean {
        val value = getMetaData(KEY_LEVEL_BASED_PREMIUM, "false")
        // The check ignores case, so TRUE or True count as on; any other value, or a missing key,
        // which yields "false", is off.
        return value.lowercase() == "true"
    }
    companion object {
        const val KEY_STANDARD_OFFER_URL = "standard_offer_url"
        const val KEY_TOKEN_OFFER_URL = "token_offer_url"
        const val KEY_LEVEL_BASED_PREMIUM = "level_based_premium"
    }
}
