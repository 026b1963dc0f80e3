/*
 * Sends one event carrying the device language, built by AppAnalyticsEventFactory and passed to
 * AnalyticsHelper.sendEvent by named argument.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.app.AppAnalyticsEventFactory

class AppAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: AppAnalyticsEventFactory
) {

    fun logDeviceLanguage(deviceLanguage: String) {
        utils.sendEvent(event = factory.getDeviceLanguageEvent(deviceLanguage))
    }
}
