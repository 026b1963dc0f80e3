package com.garvotia.driver.analytics.taxInformation

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Builds the tax information events. Each one carries only its event id and no custom dimensions.
 */
class TaxInformationAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        TaxInformationContactTaxTeam("tax_information_contact_tax_team"),
        TaxInformationOptInPressed("tax_information_opt_in_pressed"),
        TaxInformationUpdateAddress("tax_information_update_address"),
        TaxInformationOptInConfirmed("tax_information_opt_in_confirmed"),
        TaxInformationFormRequested("tax_information_form_requested")
    }

    /**
     * These ids are declared apart from EventAction. The builders below only ever pass EventAction
     * ids to eventBuilder.
     */
    enum class BrazeEvent(val id: String) {
        ETaxFormOptOut("e_tax_form_opt_out"),
        ETaxFormOptIn("e_tax_form_opt_in"),
        ETaxFormDownloaded("e_tax_form_downloaded")
    }

    fun getLogTaxInformationContactTaxTeamEvent() : Map<String, String> {
        return utils
                .eventBuilder(EventAction.TaxInformationContactTaxTeam.id)
                .build()
    }

    fun getLogTaxInformationFormRequestedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationFormRequested.id)
            .build()
    }

    fun getLogTaxInformationOptInConfirmedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationOptInConfirmed.id)
            .build()
    }

    fun getLogTaxInformationOptInPressedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationOptInPressed.id)
            .build()
    }

    fun getLogTaxInformationUpdateAddressEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationUpdateAddress.id)
            .build()
    }
}
