/*
 * Emits cash-out analytics. Each method fetches a ready-made Map<String, String> from
 * CashoutAnalyticsEventFactory and passes it to AnalyticsHelper.sendEvent, with no logic of its
 * own. The V2 methods cover the button press, global errors, bank and card transfer states, server
 * and network errors, push outcomes, the star rating and the promo interstitial. A set of cash-out
 * events without the V2 prefix follows them. Only the four pending and success transfer events,
 * for bank and debit, also pass BrazeAction.CompletedCashOut.id as a second argument; every other
 * method uses the one-argument sendEvent. The class holds no state, so calls need no particular
 * order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.cashout.CashoutAnalyticsEventFactory
import com.garvotia.driver.analytics.cashout.CashoutAnalyticsEventFactory.BrazeAction

class CashoutAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: CashoutAnalyticsEventFactory
) {

    fun logCashoutV2ButtonPressEvent() {
        val event: Map<String, String> = factory.getCashoutV2ButtonPressEvent()
        utils.sendEvent(event)
    }

    /**
     * The five global-error methods from here cover different errors, each mapped to its own
     * parameterless factory getter. They are unavailability, no transfer methods, an expired debit
     * card, authenticity not established and an unverified bank account.
     */
    fun logCashoutV2GlobalErrorUnavailabilityEvent() {
        val event: Map<String, String> = factory.getCashoutV2GlobalErrorUnavailabilityEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2GlobalErrorNoTransferMethodsEvent() {
        val event: Map<String, String> = factory.getCashoutV2GlobalErrorNoTransferMethodsEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2GlobalErrorDebitExpiredEvent() {
        val event: Map<String, String> = factory.getCashoutV2GlobalErrorDebitExpiredEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2GlobalErrorAuthenticityNotEstablishedEvent() {
        val event: Map<String, String> = factory.getCashoutV2GlobalErrorAuthenticityNotEstablishedEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2GlobalErrorBankAccountUnverifiedEvent() {
        val event: Map<String, String> = factory.getCashoutV2GlobalErrorBankAccountUnverifiedEvent()
        utils.sendEvent(event)
    }

    /**
     * The bank-transfer states run from here to logCashoutV2VerifyingBankEvent: unavailable,
     * upcoming and ongoing maintenance, ACH, fail, pending, success, verification failed or
     * succeeded, and verifying.
     */
    fun logCashoutV2UnavailableBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2UnavailableBankEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2UpcomingMaintenanceBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2UpcomingMaintenanceBankEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2OngoingMaintenanceBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2OngoingMaintenanceBankEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2ACHBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2ACHBankEvent()
        utils.sendEvent(event)
    }

    /**
     * A failed bank transfer uses the one-argument sendEvent, so unlike pending and success below
     * it carries no CompletedCashOut id.
     */
    fun logCashoutV2FailBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2FailBankEvent()
        utils.sendEvent(event)
    }

    /**
     * Pending and success both pass BrazeAction.CompletedCashOut.id next to their own event map.
     * Dropping the id from either would make the two treated differently from each other by
     * sendEvent.
     */
    fun logCashoutV2PendingBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2PendingBankEvent()
        utils.sendEvent(event, BrazeAction.CompletedCashOut.id)
    }

    fun logCashoutV2SuccessBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2SuccessBankEvent()
        utils.sendEvent(event, BrazeAction.CompletedCashOut.id)
    }

    fun logCashoutV2BankVerificationFailedEvent() {
        val event: Map<String, String> = factory.getCashoutV2BankVerificationFailedEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2BankVerificationSuccessEvent() {
        val event: Map<String, String> = factory.getCashoutV2BankVerificationSuccessEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2VerifyingBankEvent() {
        val event: Map<String, String> = factory.getCashoutV2VerifyingBankEvent()
        utils.sendEvent(event)
    }

    /**
     * The debit-card states mirror the bank ones above, but the card side has no ACH or
     * verification-result events here, only a verifying event.
     */
    fun logCashoutV2UnavailableCardEvent() {
        val event: Map<String, String> = factory.getCashoutV2UnavailableCardEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2UpcomingMaintenanceCardEvent() {
        val event: Map<String, String> = factory.getCashoutV2UpcomingMaintenanceCardEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2OngoingMaintenanceCardEvent() {
        val event: Map<String, String> = factory.getCashoutV2OngoingMaintenanceCardEvent()
        utils.sendEvent(event)
    }

    /**
     * Like the bank failure, the debit failure sends no CompletedCashOut id.
     */
    fun logCashoutV2FailDebitEvent() {
        val event: Map<String, String> = factory.getCashoutV2FailDebitEvent()
        utils.sendEvent(event)
    }

    /**
     * Pending and success debit transfers repeat the bank pattern and pass
     * BrazeAction.CompletedCashOut.id as the second argument.
     */
    fun logCashoutV2PendingDebitEvent() {
        val event: Map<String, String> = factory.getCashoutV2PendingDebitEvent()
        utils.sendEvent(event, BrazeAction.CompletedCashOut.id)
    }

    fun logCashoutV2SuccessDebitEvent() {
        val event: Map<String, String> = factory.getCashoutV2SuccessDebitEvent()
        utils.sendEvent(event, BrazeAction.CompletedCashOut.id)
    }

    fun logCashoutV2VerifyingCardEvent() {
        val event: Map<String, String> = factory.getCashoutV2VerifyingCardEvent()
        utils.sendEvent(event)
    }

    /**
     * Server and network errors are separate events, so the caller has to pick the one matching
     * the failure it saw.
     */
    fun logCashoutV2ServerErrorEvent() {
        val event: Map<String, String> = factory.getCashoutV2ServerErrorEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2NetworkErrorEvent() {
        val event: Map<String, String> = factory.getCashoutV2NetworkErrorEvent()
        utils.sendEvent(event)
    }

    /**
     * The push success and failure events use their own getters, distinct from
     * logCashOutNotificationFail, Success and Pending further down, so the two sets of events do
     * not overlap.
     */
    fun logCashoutV2PushReceivedSuccessEvent() {
        val event: Map<String, String> = factory.getCashoutV2PushReceivedSuccessEvent()
        utils.sendEvent(event)
    }

    fun logCashoutV2PushReceivedFailureEvent() {
        val event: Map<String, String> = factory.getCashoutV2PushReceivedFailureEvent()
        utils.sendEvent(event)
    }

    /**
     * frequency is handed to getCashoutV2StarRatingEvent unchanged. No range is set here, so zero
     * or negative values pass through as given.
     */
    fun logPostCashoutV2StoreReviewEvent(frequency: Int) {
        val event: Map<String, String> = factory.getCashoutV2StarRatingEvent(frequency)
        utils.sendEvent(event)
    }

    fun logCloseCashoutOptionExpiresBannerEvent() {
        val event: Map<String, String> = factory.getCloseCashoutOptionExpiresBannerEvent()
        utils.sendEvent(event)
    }

    fun logCashOutNotificationFail() {
        val event: Map<String, String> = factory.getCashOutNotificationFailEvent()
        utils.sendEvent(event)
    }

    fun logCashOutNotificationSuccess() {
        val event: Map<String, String> = factory.getCashOutNotificationSuccessEvent()
        utils.sendEvent(event)
    }

    /**
     * The event comes from getCashoutV2InterstitialPromotionEvent. Search by that getter name, not
     * this method's, when tracing the event back to the factory.
     */
    fun logCashoutV2PromoInterstitialSeenEvent() {
        val event: Map<String, String> = factory.getCashoutV2InterstitialPromotionEvent()
        utils.sendEvent(event)
    }

    /**
     * From here on the methods drop the V2 prefix. Each wraps the factory getter with the same
     * base name, again with no second argument to sendEvent.
     */
    fun logCashOut() {
        val event: Map<String, String> = factory.getCashOutEvent()
        utils.sendEvent(event)
    }

    fun logCashOutTryAgain() {
        val event: Map<String, String> = factory.getCashOutTryAgainEvent()
        utils.sendEvent(event)
    }

    fun logCashOutVerifyAccount() {
        val event: Map<String, String> = factory.getCashOutVerifyAccountEvent()
        utils.sendEvent(event)
    }

    fun logCashoutScreenView() {
        val event: Map<String, String> = factory.getCashoutScreenViewEvent()
        utils.sendEvent(event)
    }

    fun logCashOutRequested() {
        val event: Map<String, String> = factory.getCashOutRequestedEvent()
        utils.sendEvent(event)
    }

    fun logCashOutCancel() {
        val event: Map<String, String> = factory.getCashOutCancelEvent()
        utils.sendEvent(event)
    }

    /**
     * This completes the notification trio with the Fail and Success methods above, each built by
     * its own getter.
     */
    fun logCashOutNotificationPending() {
        val event: Map<String, String> = factory.getCashOutNotificationPendingEvent()
        utils.sendEvent(event)
    }
}
