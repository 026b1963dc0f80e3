/*
 * Maps a URI scheme string to one of four known Scheme constants, or to UNKNOWN otherwise.
 */
package com.garvotia.driver.hybrid

enum class Scheme(val value: String) {
    SMS("sms"),
    PHONE("tel"),
    GARVOTIA("ghs"),
    MAILTO("mailto"),
    UNKNOWN("n/a");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or "TEL" yields UNKNOWN.
         */
        fun from(scheme: String?): Scheme {
            return when (scheme) {
                SMS.value -> SMS
                PHONE.value -> PHONE
                GARVOTIA.value -> GARVOTIA
                MAILTO.value -> MAILTO
                else -> UNKNOWN
            }
        }
    }
}
