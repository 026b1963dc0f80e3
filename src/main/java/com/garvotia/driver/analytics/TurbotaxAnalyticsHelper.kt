/*
 * Each log method has TurbotaxAnalyticsEventFactory build an event from no arguments and passes it
 * to AnalyticsHelper.sendEvent, while sendScreenView forwards its tag without the factory. Nothing
 * is stored between calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.turbotax.TurbotaxAnalyticsEventFactory

/**
 * The class is open, but its methods are final by default, so subclasses cannot override these log
 * methods.
 */
open class TurbotaxAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val turbotaxAnalyticsEventFactory: TurbotaxAnalyticsEventFactory
) {

    fun logTurbotaxClaimOfferSettings() {
        utils.sendEvent(turbotaxAnalyticsEventFactory.getLogTurbotaxClaimOfferSettingsEvent())
    }

    fun logTurbotaxProPremierClaimOfferSettings() {
        utils.sendEvent(turbotaxAnalyticsEventFactory.getLogTurbotaxClaimProPremiereOfferSettings())
    }

    fun logTurbotaxTappedFromSettings() {
        utils.sendEvent(turbotaxAnalyticsEventFactory.getLogTurbotaxTappedFromSettingsEvent())
    }

    fun logTurbotaxViewTermsSettings() {
        utils.sendEvent(turbotaxAnalyticsEventFactory.getLogTurbotaxViewTermsSettingsEvent())
    }

    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }
}
