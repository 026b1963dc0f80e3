/*
 * Reads the instant-delivery interval in seconds from the instant_delivery config metadata and
 * exposes it in milliseconds, using 120 seconds when the value is missing or not a whole number.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "instant_delivery")
class InstantDeliveryIntervalConfig(toggleRepository: IToggleRepository)
    : Config(toggleRepository) {

    /**
     * The configured instant delivery interval, in seconds.
     */
    private val intervalInSeconds : Long
    get() {
        return try {
            getMetaDataValue("interval_in_seconds", DEFAULT_INTERVAL_IN_SECONDS.toString()).toLong()
        } catch (e : NumberFormatException) {
            DEFAULT_INTERVAL_IN_SECONDS
        }
    }

    val intervalInMillis: Long
        get() = intervalInSeconds * 1000

    companion object {

        /**
         * By default, 2 minutes.
         */
        private val DEFAULT_INTERVAL_IN_SECONDS = 2 * 60L
    }


}
