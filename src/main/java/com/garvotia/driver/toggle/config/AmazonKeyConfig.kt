/*
 * Reads three settings from the "amazon_key" toggle's metadata: a push timeout, a base URL and a
 * pre-check radius. The timeout and the radius are parsed from text on every read and fall back to
 * their string defaults when parsing throws. The URL is returned as stored, with an empty default.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "amazon_key")
open class AmazonKeyConfig(toggleRepository: IToggleRepository) :
        Config(toggleRepository) {

    val pushTimeOut: Int
        get() {
            return try {
                // A value such as "abc" makes toInt throw, so the default of 5 is returned.
                getMetaDataValue(PUSH_TIMEOUT, DEFAULT_TIMEOUT).toInt()
            } catch (e: Exception) {
                DEFAULT_TIMEOUT.toInt()
            }
        }

    val baseUrl
        get() = getMetaDataValue(BASE_URL,"")

    val preCheckRadius: Float
        get() {
            return try {
                // Decimal text such as "650.5" parses to a Float; anything unparseable yields
                // 650f.
                getMetaDataValue(PRE_CHECK_RADIUS, DEFAULT_PRE_CHECK_RADIUS).toFloat()
            } catch (e: Exception) {
                DEFAULT_PRE_CHECK_RADIUS.toFloat()
            }
        }

    companion object {
        const val PUSH_TIMEOUT = "push_timeout"
        const val BASE_URL = "base_url"
        const val PRE_CHECK_RADIUS = "precheck_radius"

        const val DEFAULT_TIMEOUT = "5"
        const val DEFAULT_PRE_CHECK_RADIUS = "650"
    }
}
