/*
 * Builds the device_language event through the shared AnalyticsHelper builder, storing the
 * caller's language string unchanged in the Message dimension and returning the map unsent.
 */
package com.garvotia.driver.analytics.app

import com.garvotia.driver.analytics.AnalyticsHelper

class AppAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    fun getDeviceLanguageEvent(deviceLanguage: String): Map<String, String> {
        return utils.eventBuilder(EventAction.DeviceLanguage.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, deviceLanguage)
            .build()
    }

    enum class EventAction constructor(val id: String) {
        DeviceLanguage("device_language")
    }
}
