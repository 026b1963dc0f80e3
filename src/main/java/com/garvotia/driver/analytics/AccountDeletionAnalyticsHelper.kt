/*
 * Sends account-deletion analytics events. Each log method reads one event from the factory and
 * passes it to AnalyticsHelper.sendEvent, with no state kept between calls and no required call
 * order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.accountDeletion.AccountDeletionAnalyticsEventFactory

class AccountDeletionAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: AccountDeletionAnalyticsEventFactory
) {

    fun logDeleteCanceled() {
        val event = factory.deleteCanceledEvent
        utils.sendEvent(event)
    }

    fun logDeleteConfimation() {
        val event = factory.deleteConfirmationEvent
        utils.sendEvent(event)
    }

    fun logDialogShown() {
        val event = factory.dialogShownEvent
        utils.sendEvent(event)
    }

    fun logDriverLoggedOut() {
        val event = factory.loggedOutEvent
        utils.sendEvent(event)
    }

    /**
     * Sends the factory's verificationSentEvent.
     */
    fun logVerificationScreenView() {
        val event = factory.verificationSentEvent
        utils.sendEvent(event)
    }
}
