/*
 * Builds the screen-view events for the alcohol delivery license list and for a single license,
 * through the injected AnalyticsHelper.
 */
package com.garvotia.driver.analytics.neon.account.alcoholLicense

import com.garvotia.driver.analytics.AnalyticsHelper

class AlcoholLicenseAnalyticsEventFactory(val util: AnalyticsHelper) {

    fun getAlcoholDeliveryLicenseListScreenViewEvent(): Map<String, String> {
        return util
                .eventBuilder(AlcoholLicenseAnalyticsEventFactory.EventAction.AlcoholDeliveryLicenseListScreenView.id)
                .build()
    }

    /**
     * A null stateCode is sent as the literal text "Null" in the Message dimension, so that
     * dimension is set on every call; an empty string is passed through unchanged.
     */
    fun getAlcoholDeliveryLicenseScreenViewEvent(stateCode: String?): Map<String, String> {
        return util
                .eventBuilder(AlcoholLicenseAnalyticsEventFactory.EventAction.AlcoholDeliveryLicenseScreenView.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, stateCode ?: "Null")
                .build()
    }

    enum class EventAction(val id: String) {
        AlcoholDeliveryLicenseListScreenView("alcohol_delivery_license_list_screen_view"),
        AlcoholDeliveryLicenseScreenView("alcohol_delivery_license_screen_view")
    }
}
