/*
 * Builds analytics event maps for the tax information flow, covering entry, contacting the tax
 * team, opting in or out, dismissal, form requests and download. Download outcomes are split into
 * a success event and one event per failure cause. Every method starts an AnalyticsHelper builder
 * with a single EventAction id and builds it. Only the security exception failure adds data, a
 * label taken from a file path. The class keeps no state besides the helper, so its calls may come
 * in any order.
 */
package com.garvotia.driver.analytics.taxInformation

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Depends only on the injected helper, and each method starts its own builder chain, so no call's
 * result affects another.
 */
class TaxInformationAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * The id strings are what the methods hand to eventBuilder. Download failures are split by
     * cause (unsuccessful response, server timeout, empty response, disk write, network error,
     * security exception), so each cause is recorded under its own id rather than under one shared
     * id with a label.
     */
    enum class EventAction(val id: String) {
        TaxInformationContactTaxTeam("tax_information_contact_tax_team"),
        TaxInformationOptInPressed("tax_information_opt_in_pressed"),
        TaxInformationUpdateAddress("tax_information_update_address"),
        TaxInformationOptInConfirmed("tax_information_opt_in_confirmed"),
        TaxInformationFormRequested("tax_information_form_requested"),
        TaxInformationClicked("tax_information_clicked"),
        TaxInformationOptedIn("tax_information_opted_in"),
        TaxInformationOptedOut("tax_information_opted_out"),
        TaxInformationDismissedWithoutOptingIn("tax_information_dismissed_without_opting_in"),
        TaxInformationDownloadFormClicked("tax_information_download_form_clicked"),
        TaxInformationGotItClicked("tax_information_got_it_clicked"),
        TaxInformationDownloadRetryClicked("tax_information_download_retry_clicked"),
        TaxFormDownloadFailedEmailUs("tax_form_download_failed_email_us"),
        TaxInformationDownloadSuccess("tax_information_download_success"),
        TaxInformationDownloadFailedUnsuccessfulResponse("tax_information_download_failed_unsuccessful_response"),
        TaxInformationDownloadFailedServerTimeout("tax_information_download_failed_server_timeout"),
        TaxInformationDownloadFailedEmptyResponse("tax_information_download_failed_empty_response"),
        TaxInformationDownloadFailedWriteToDiskFailed("tax_information_download_failed_write_to_disk_failed"),
        TaxInformationDownloadFailedNetworkError("tax_information_download_failed_network_error"),
        TaxInformationDownloadFailedSecurityException("tax_information_download_failed_security_exception")
    }

    /**
     * These ids form a set separate from EventAction, and none of the builder calls in this class
     * use them. Code that sends them has to read id itself.
     */
    enum class BrazeEvent(val id: String) {
        ETaxFormOptOut("e_tax_form_opt_out"),
        ETaxFormOptIn("e_tax_form_opt_in"),
        ETaxFormDownloaded("e_tax_form_downloaded")
    }

    /**
     * Like most methods here, this one sets neither a label nor a custom dimension, so the event
     * is told apart only by its action id.
     */
    fun getLogTaxInformationClickedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationClicked.id)
            .build()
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

    fun getLogTaxInformationOptedInEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationOptedIn.id)
            .build()
    }

    fun getLogTaxInformationOptedOutEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationOptedOut.id)
            .build()
    }

    /**
     * Dismissing without opting in has an action id separate from the opted-out event, so the two
     * outcomes produce different events.
     */
    fun getLogTaxInformationDismissedWithoutOptingInEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDismissedWithoutOptingIn.id)
            .build()
    }

    fun getLogTaxInformationDownloadFormClickedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadFormClicked.id)
            .build()
    }

    fun getLogTaxInformationGotItClickedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationGotItClicked.id)
            .build()
    }

    fun getLogTaxInformationDownloadRetryClickedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadRetryClicked.id)
            .build()
    }

    fun getLogTaxFormDownloadFailedEmailUsEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxFormDownloadFailedEmailUs.id)
            .build()
    }

    /**
     * The success method and the six failure methods below each report one download outcome. Only
     * the security exception variant carries any extra detail.
     */
    fun getLogTaxInformationDownloadSuccessEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadSuccess.id)
            .build()
    }

    fun getLogTaxInformationDownloadFailedUnsuccessfulResponseEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadFailedUnsuccessfulResponse.id)
            .build()
    }

    fun getLogTaxInformationDownloadFailedServerTimeoutEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadFailedServerTimeout.id)
            .build()
    }

    fun getLogTaxInformationDownloadFailedEmptyResponseEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadFailedEmptyResponse.id)
            .build()
    }

    fun getLogTaxInformationDownloadFailedWriteToDiskFailedEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadFailedWriteToDiskFailed.id)
            .build()
    }

    fun getLogTaxInformationDownloadFailedNetworkErrorEvent() : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadFailedNetworkError.id)
            .build()
    }

    /**
     * The path is the only extra data in this factory's events and is sent as the label. A null
     * path becomes an empty label, so path = null gives setLabel "", while "forms/tax.pdf" is
     * passed through unchanged.
     */
    fun getLogTaxInformationDownloadFailedSecurityExceptionEvent(path: String?) : Map<String, String> {
        return utils
            .eventBuilder(EventAction.TaxInformationDownloadFailedSecurityException.id)
            .setLabel(path ?: "")
            .build()
    }
}
