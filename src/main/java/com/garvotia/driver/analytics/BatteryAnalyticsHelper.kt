/*
 * Reports low-battery-mode analytics. Each method builds its event through the factory, adding the
 * offer id where the event concerns an offer, and sends it straight through the shared
 * AnalyticsHelper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.battery.BatteryAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class BatteryAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: BatteryAnalyticsEventFactory
) {

    fun logLowBatteryModeDisabled() {
        utils.sendEvent(factory.getLowBatteryModeDisabledEvent())
    }

    fun logLowBatteryModeEnabled() {
        utils.sendEvent(factory.getLowBatteryModeEnabledEvent())
    }

    /**
     * The offerId is passed unchanged to the factory, and this class does not check it.
     */
    fun logOfferReapedLowBatteryMode(offerId: String) {
        utils.sendEvent(factory.getOfferReapedLowBatteryModeEvent(offerId))
    }

    fun logOfferReceivedLowBatteryMode(offerId: String) {
        utils.sendEvent(factory.getOfferReceivedLowBatteryModeEvent(offerId))
    }
}
