/*
 * Reports the tax-information flow: opening the screen, opting in or out, and downloading the tax
 * form, with a separate event for each way the download can fail. Every method builds a fresh
 * event through the factory and passes it to AnalyticsHelper. Two methods also pass an extra id,
 * and screen views skip the factory entirely. No state is kept here, so the order of calls is left
 * to the callers.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.taxInformation.TaxInformationAnalyticsEventFactory

open class TaxInformationAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val taxInformationAnalyticsEventFactory: TaxInformationAnalyticsEventFactory
) {

    /**
     * The factory getters here take no arguments but are still called again on each log.
     */
    fun logTaxInformationClicked() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationClickedEvent())
    }

    fun logTaxInformationContactTaxTeam() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationContactTaxTeamEvent())
    }

    fun logTaxInformationFormRequested() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationFormRequestedEvent())
    }

    /**
     * Besides the event, this passes the ETaxFormOptIn id from the factory's BrazeEvent as a
     * second argument to sendEvent; the one-argument calls in this class leave it out.
     */
    fun logTaxInformationOptInConfirmed() {
        utils.sendEvent(
            taxInformationAnalyticsEventFactory.getLogTaxInformationOptInConfirmedEvent(),
            TaxInformationAnalyticsEventFactory.BrazeEvent.ETaxFormOptIn.id
        )
    }

    fun logTaxInformationOptInPressed() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationOptInPressedEvent())
    }

    /**
     * Passes the same ETaxFormOptIn id as the opt-in confirmation, so both calls send the same
     * second argument.
     */
    fun logTaxInformationUpdateAddress() {
        utils.sendEvent(
            taxInformationAnalyticsEventFactory.getLogTaxInformationUpdateAddressEvent(),
            TaxInformationAnalyticsEventFactory.BrazeEvent.ETaxFormOptIn.id
        )
    }

    fun logTaxInformationOptedIn() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationOptedInEvent())
    }

    fun logTaxInformationOptedOut() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationOptedOutEvent())
    }

    fun logTaxInformationDismissedWithoutOptingIn() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDismissedWithoutOptingInEvent())
    }

    fun logTaxInformationDownloadFormClicked() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadFormClickedEvent())
    }

    fun logTaxInformationGotItClicked() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationGotItClickedEvent())
    }

    fun logTaxInformationDownloadRetryClicked() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadRetryClickedEvent())
    }

    fun logTaxFormDownloadFailedEmailUs() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxFormDownloadFailedEmailUsEvent())
    }

    fun logTaxInformationDownloadSuccess() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadSuccessEvent())
    }

    /**
     * Each download-failure method stands for one cause of failure. None of them takes any details
     * except the security-exception one, which forwards a path.
     */
    fun logTaxInformationDownloadFailedUnsuccessfulResponse() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadFailedUnsuccessfulResponseEvent())
    }

    fun logTaxInformationDownloadFailedServerTimeout() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadFailedServerTimeoutEvent())
    }

    fun logTaxInformationDownloadFailedEmptyResponse() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadFailedEmptyResponseEvent())
    }

    fun logTaxInformationDownloadFailedWriteToDiskFailed() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadFailedWriteToDiskFailedEvent())
    }

    fun logTaxInformationDownloadFailedNetworkError() {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadFailedNetworkErrorEvent())
    }

    /**
     * path may be null and is passed on unchanged, so a failure with no known path is still
     * logged.
     */
    fun logTaxInformationDownloadFailedSecurityException(path: String?) {
        utils.sendEvent(taxInformationAnalyticsEventFactory.getLogTaxInformationDownloadFailedSecurityExceptionEvent(path))
    }

    /**
     * Forwards whatever tag the caller gives, whereas SGOAnalyticsHelper always uses its own fixed
     * screen name.
     */
    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }

}
