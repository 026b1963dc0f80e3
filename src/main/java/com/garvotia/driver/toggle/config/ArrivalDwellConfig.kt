/*
 * Exposes arrival-dwell timing and distance settings read from toggle metadata. Each getter reads
 * its key on every access with the default "invalid", so a missing key fails to parse. Any parse
 * failure falls back to a built-in constant. The three timing values are stored in seconds and
 * returned in milliseconds.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "arrival_dwell_config")
class ArrivalDwellConfig(toggleRepository: IToggleRepository) :
    Config(toggleRepository) {

    companion object {
        private const val DEFAULT_DWELL_INTERVAL = 2 * 60 * 1000 // 2 minutes
        private const val DEFAULT_RADIUS = 300f
        private const val DEFAULT_EXPIRATION_INTERVAL = 60 * 60 * 1000 // 1 hour
        private const val DEFAULT_NOTIFICATION_RESPONSIVENESS = 6 * 1000 // 6 seconds
    }

    val arrivalDwellInterval: Int
        get() {
            // "invalid" never parses as a number, so an absent key always takes the default below.
            val variation = getMetaDataValue("interval", "invalid")
            return try {
                // Seconds become milliseconds: "120" gives 120000. Values above 2147483 seconds
                // overflow Int when multiplied.
                variation.toInt() * 1000
            } catch (e: Exception) {
                DEFAULT_DWELL_INTERVAL
            }
        }

    val arrivalRadius: Float
        get() {
            val variation = getMetaDataValue("radius", "invalid")
            return try {
                // The radius is returned as stored, with no unit scaling.
                variation.toFloat()
            } catch (e: Exception) {
                DEFAULT_RADIUS
            }
        }

    val expirationInterval: Long
        get() {
            val variation = getMetaDataValue("expiration", "invalid")
            return try {
                // Multiplies as Long, so large second counts do not overflow as the Int getters
                // can.
                variation.toLong() * 1000
            } catch (e: Exception) {
                DEFAULT_EXPIRATION_INTERVAL.toLong()
            }
        }

    val notificationResponsiveness: Int
        get() {
            val variation = getMetaDataValue("notification_responsiveness", "invalid")
            return try {
                variation.toInt() * 1000
            } catch (e: Exception) {
                DEFAULT_NOTIFICATION_RESPONSIVENESS
            }
        }
}
