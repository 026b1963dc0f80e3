/*
 * Sorts CTA URLs by lowercasing them and checking for fixed host substrings, so a match anywhere
 * in the URL counts.
 */
package com.garvotia.driver.neon.announcement.general

import java.util.Locale

object CTAs {
    @JvmStatic
    fun isDeeplink(url: String): Boolean {
        return url.lowercase(Locale.US).contains("driver.garvotia.com/launch") || url.lowercase(Locale.US).contains("drivergrubhub.onelink.me")
    }

    @JvmStatic
    fun isEduMeLink(url: String): Boolean {
        return url.lowercase(Locale.US).contains("learn.edume.com")
    }
}
