/*
 * Sends the two alcohol delivery license screen views as events built by
 * AlcoholLicenseAnalyticsEventFactory; the single-license view passes its optional state code
 * through to the factory unchanged.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.alcoholLicense.AlcoholLicenseAnalyticsEventFactory

class AlcoholLicenseAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val eventFactory: AlcoholLicenseAnalyticsEventFactory
) {

    fun logLicenseListScreenView() {
        utils.sendEvent(eventFactory.getAlcoholDeliveryLicenseListScreenViewEvent())
    }

    fun logLicenseScreenView(stateCode: String?) {
        utils.sendEvent(eventFactory.getAlcoholDeliveryLicenseScreenViewEvent(stateCode))
    }

}
