/*
 * Reads payout-related settings from the "direct_to_debit" toggle's metadata. These are a refresh
 * delay, a flag for showing the prepaid card banner, a support email and a flag for skipping the
 * Luhn check. Each getter reads its key on every access. The numeric and boolean getters parse the
 * stored text.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "direct_to_debit")
class DirectToDebitConfig(toggleRepository: IToggleRepository) :
    Config(toggleRepository) {

    companion object {
        const val META_KEY_HYPERWALLET_REFRESH_DELAY = "hyperwallet_refresh_delay"
        private const val DEFAULT_HYPERWALLET_DELAY = 3
        const val META_KEY_SHOW_PREPAID_CARD_BANNER = "prepaid_card_banner"
        private const val DEFAULT_SHOW_PREPAID_CARD_BANNER = false
        const val META_KEY_CONTACT_CARE_EMAIL = "contact_care_email"
        private const val DEFAULT_CONTACT_CARE_EMAIL = "contact@support.example"
    }

    val hyperwalletDelay: Int
        get() {
            return try {
                // Only NumberFormatException is caught; any other exception from this call reaches
                // the caller.
                getMetaDataValue(META_KEY_HYPERWALLET_REFRESH_DELAY, DEFAULT_HYPERWALLET_DELAY.toString()).toInt()
            } catch (e: NumberFormatException) {
                DEFAULT_HYPERWALLET_DELAY
            }
        }

    val showPrepaidCardBanner: Boolean
        get() {
            return try {
                // String.toBoolean returns true only for "true" in any letter case and false for
                // any other text, without throwing.
                getMetaDataValue(META_KEY_SHOW_PREPAID_CARD_BANNER, DEFAULT_SHOW_PREPAID_CARD_BANNER.toString()).toBoolean()
            } catch (e: Exception) {
                DEFAULT_SHOW_PREPAID_CARD_BANNER
            }
        }

    val contactCareEmail: String
        get() {
            return getMetaDataValue(META_KEY_CONTACT_CARE_EMAIL, DEFAULT_CONTACT_CARE_EMAIL)
        }

    val isLuhnDisabled: Boolean
        get() = getMetaDataValue("disable_luhn_check", "false").toBoolean()
}
