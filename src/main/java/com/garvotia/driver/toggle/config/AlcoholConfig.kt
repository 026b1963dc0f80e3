/*
 * Reads alcohol-delivery settings from the alcohol_config metadata through getMetaDataValue,
 * turning each stored string into a typed value and using a default when the entry is missing or
 * cannot be parsed.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

import java.util.Locale

@ConfigAnnotation(name = "alcohol_config")
class AlcoholConfig(toggleRepository: IToggleRepository)
    : Config(toggleRepository) {

    val alcoholScanType : AlcoholScanType
    get() {
        // Uppercasing with Locale.ROOT lets "id_scan" match ID_SCAN; an empty or unknown value
        // gives VISUAL.
        var type =  getMetaDataValue(KEY_TYPE, "").uppercase(Locale.ROOT)
        return if (type.isNotEmpty()) {
            try {
                AlcoholScanType.valueOf(type)
            } catch (e: IllegalArgumentException) {
                DEFAULT_TYPE
            }
        } else {
            DEFAULT_TYPE
        }
    }

    val resultStatusDuration: Long
        get() {
            return try {
                // A non-numeric value such as "3s" throws here and falls back to 3000.
                getMetaDataValue(KEY_RESULT_STATUS_DURATION, DEFAULT_RESULT_STATUS_DURATION.toString()).toLong()
            } catch (e: NumberFormatException) {
                DEFAULT_RESULT_STATUS_DURATION
            }
        }

    val returnEnabled : Boolean
    get() = getMetaDataValue(KEY_RETURN_ENABLED, "false").lowercase(Locale.ROOT) == "true"

    companion object {
        /**
         * Shared by every instance; it is not read in this class.
         */
        var disableAlcoholVerification = false
        private val DEFAULT_TYPE = AlcoholScanType.VISUAL

        const val KEY_TYPE = "verify_type"
        const val KEY_RESULT_STATUS_DURATION = "result_status_duration"
        const val KEY_RETURN_ENABLED = "return_enabled"

        const val DEFAULT_RESULT_STATUS_DURATION = 3000L
    }

}
