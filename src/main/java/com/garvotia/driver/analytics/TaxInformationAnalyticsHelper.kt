package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.taxInformation.TaxInformationAnalyticsEventFactory

open class TaxInformationAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val taxInformationAnalyticsEventFactory: TaxInformationAnalyticsEventFactory
) {

    fun logTaxInformationContactTaxTeam() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationContactTaxTeamEvent())
    }

    fun logTaxInformationFormRequested() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationFormRequestedEvent())
    }

    fun logTaxInformationOptInConfirmed() {
        // Unlike most methods here, this passes a third argument to sendEvent, taken from the
        // factory's BrazeEvent ids.
        utils.sendEvent(
            taxInformationAnalyticsEventFactory.getLogTaxInformationOptInConfirmedEvent(),
            TaxInformationAnalyticsEventFactory.BrazeEvent.ETaxFormOptOut.id
        )
    }

    fun logTaxInformationOptInPressed() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationOptInPressedEvent())
    }

    fun logTaxInformationUpdateAddress() {
        // Also passes a BrazeEvent id as the third argument. The other log methods pass only the
        // event and true.
        utils.sendEvent(
            taxInformationAnalyticsEventFactory.getLogTaxInformationUpdateAddressEvent(),
            TaxInformationAnalyticsEventFactory.BrazeEvent.ETaxFormOptIn.id
        )
    }

    /**
     * The caller supplies the screen tag and it is passed on as given, unlike SGOAnalyticsHelper,
     * which uses a fixed name.
     */
    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }

}
