/*
 * Maps each step of the account deletion flow to an analytics event. The enum ties each step to
 * its event id, and each property turns one id into a finished Map<String, String> through the
 * shared AnalyticsHelper builder. None of these events adds a custom dimension.
 */
package com.garvotia.driver.analytics.accountDeletion

import com.garvotia.driver.analytics.AnalyticsHelper

class AccountDeletionAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction (val id: String) {
        ShowDialog("delete_account_ack_dialog"),
        ConfirmDelete("delete_account_ack_dialog_ok"),
        CancelDelete("delete_account_ack_dialog_cancel"),

        SentVerification("account_delete_sent_verification"),
        LoggedOut("account_delete_sent_verification_ok")
    }

    /**
     * This is a custom getter, so eventBuilder runs again on every read instead of the map being
     * stored once.
     */
    val dialogShownEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.ShowDialog.id).build()

    val deleteConfirmationEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.ConfirmDelete.id).build()

    val deleteCanceledEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.CancelDelete.id).build()

    val verificationSentEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.SentVerification.id).build()

    val loggedOutEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.LoggedOut.id).build()

}
