/*
 * Produces analytics payloads for four settings-screen actions. Each method passes one EventAction
 * id to the AnalyticsHelper builder and returns the built map with no dimensions or value. The
 * class holds no state besides the helper, so calls need no particular order.
 */
package com.garvotia.driver.analytics.turbotax

import com.garvotia.driver.analytics.AnalyticsHelper

class TurbotaxAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * The id strings are what the helper receives. Changing one changes the event name, while
     * renaming a constant does not.
     */
    enum class EventAction(val id: String) {
        TurbotaxClaimOfferSettings("turbotax_claim_offer_settings"),
        TurbotaxViewTermsSettings("turbotax_view_terms_settings"),
        TurbotaxTappedFromSettings("turbotax_tapped_from_settings"),
        TurbotaxClaimProPremierOfferSettings("turbotax_claim_pro_premier_offer_settings");
    }

    fun getLogTurbotaxClaimOfferSettingsEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TurbotaxClaimOfferSettings.id)
            .build()
    }

    fun getLogTurbotaxViewTermsSettingsEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TurbotaxViewTermsSettings.id)
            .build()
    }

    fun getLogTurbotaxTappedFromSettingsEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TurbotaxTappedFromSettings.id)
            .build()
    }

    /**
     * The method name spells "Premiere" while the constant is
     * TurbotaxClaimProPremierOfferSettings, so search by the constant when tracing this event.
     */
    fun getLogTurbotaxClaimProPremiereOfferSettings(): Map<String, String> {
        return utils.eventBuilder(EventAction.TurbotaxClaimProPremierOfferSettings.id)
            .build()
    }
}
