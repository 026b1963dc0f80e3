package com.garvotia.driver.helpers

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject
import javax.inject.Singleton

/**
 * US phone numbers as the driver types them: checks them, keeps the ten national digits sent to
 * the server, and formats them for display as "(312) 555-0100".
 */
@Singleton
class PhoneNumberHelper @Inject constructor() {

    companion object {
        /**
         * The scheme Linkify puts before each phone number it links in free text.
         */
        const val PHONE_NUMBER_DIALER_URI = "tel:"
        private const val REGION = "US"
    }

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    fun isPhoneNumberValid(phoneNumber: String?): Boolean =
        try {
            phoneNumberUtil.isValidNumberForRegion(phoneNumberUtil.parse(phoneNumber, REGION), REGION)
        } catch (e: NumberParseException) {
            false
        }

    /**
     * "+1 (312) 555-0100" gives "3125550100".
     *
     * @throws IllegalArgumentException when the text can't be read as a phone number
     */
    fun toTenDigits(phoneNumber: String?): String =
        try {
            phoneNumberUtil.getNationalSignificantNumber(phoneNumberUtil.parse(phoneNumber, REGION))
        } catch (e: NumberParseException) {
            throw IllegalArgumentException(e.message, e)
        }

    /**
     * "3125550100" gives "(312) 555-0100"; null when the text can't be read as a phone number.
     */
    fun formatPhoneUS(phoneNumber: String?): String? =
        try {
            phoneNumberUtil.format(phoneNumberUtil.parse(phoneNumber, REGION), PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: NumberParseException) {
            null
        }

    /**
     * Formats a number Linkify found ("tel:3125550100"), or a plain one, for display.
     */
    fun formatLinkifyPhoneNumber(url: String?): String? =
        formatPhoneUS(url?.removePrefix(PHONE_NUMBER_DIALER_URI))
}
