/*
 * Builds analytics event payloads for cash-out. These cover notification outcomes, the V2 cash-out
 * states for each transfer method (bank account or debit card), global errors, bank verification
 * results, push results, a star rating and the plain cash-out actions. Every method passes one
 * EventAction id to eventBuilder and builds the event. Only getCashoutV2StarRatingEvent also sets
 * a dimension, the Message one. Apart from the helper the class holds no state, and no method here
 * reads BrazeAction.
 */
package com.garvotia.driver.analytics.cashout

import com.garvotia.driver.analytics.AnalyticsHelper

class CashoutAnalyticsEventFactory constructor(private val analyticUtils: AnalyticsHelper) {

    /**
     * Notification outcomes use three ids: success, fail, and pending, which is built by
     * getCashOutNotificationPendingEvent near the end. None of them carries a dimension.
     */
    fun getCashOutNotificationSuccessEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashOutNotificationSuccess.id).build()
    }

    fun getCashOutNotificationFailEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashOutNotificationFail.id).build()
    }

    /**
     * This id is "cashout_v2", without the "co_" prefix that the other V2 state ids share.
     */
    fun getCashoutV2ButtonPressEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2ButtonPress.id).build()
    }

    /**
     * Each V2 state has a pair of methods that differ only in the id suffix, _bank_account or
     * _debit_card. Adding a state means adding both enum constants and both methods.
     */
    fun getCashoutV2SuccessBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2SuccessBank.id).build()
    }

    fun getCashoutV2SuccessDebitEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2SuccessDebit.id).build()
    }

    fun getCashoutV2FailBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2FailBank.id).build()
    }

    fun getCashoutV2FailDebitEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2FailDebit.id).build()
    }

    fun getCashoutV2PendingBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2PendingBank.id).build()
    }

    fun getCashoutV2PendingDebitEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2PendingDebit.id).build()
    }

    /**
     * Methods named "Card" map to ids ending in _debit_card. For example, CashoutV2UnavailableCard
     * sends co_unavailable_debit_card.
     */
    fun getCashoutV2UnavailableBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2UnavailableBank.id).build()
    }

    fun getCashoutV2UnavailableCardEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2UnavailableCard.id).build()
    }

    fun getCashoutV2VerifyingBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2VerifyingBank.id).build()
    }

    fun getCashoutV2VerifyingCardEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2VerifyingCard.id).build()
    }

    /**
     * There is only a bank version of this event. Its id, co_ach_bank_account_no_debit_card,
     * carries both the bank and the no-debit-card condition, so it has no card counterpart.
     */
    fun getCashoutV2ACHBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2ACHBank.id).build()
    }

    fun getCashoutV2UpcomingMaintenanceBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2UpcomingMaintenanceBank.id).build()
    }

    fun getCashoutV2UpcomingMaintenanceCardEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2UpcomingMaintenanceCard.id).build()
    }

    fun getCashoutV2OngoingMaintenanceBankEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2OngoingMaintenanceBank.id).build()
    }

    fun getCashoutV2OngoingMaintenanceCardEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2OngoingMaintenanceCard.id).build()
    }

    /**
     * The method name and the enum constant differ. The constant is
     * CashoutV2DebitPromptInsterstitial and its id is co_interstitial_can_add_debit_card, so
     * searching by the id string finds every use.
     */
    fun getCashoutV2InterstitialPromotionEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2DebitPromptInsterstitial.id).build()
    }

    /**
     * Five GlobalError methods follow. Only co_global_unavailability among their ids contains
     * "global", so grouping these events by a co_global_ prefix would leave out the other four.
     */
    fun getCashoutV2GlobalErrorNoTransferMethodsEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2GlobalErrorNoTransferMethods.id).build()
    }

    fun getCashoutV2GlobalErrorUnavailabilityEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2GlobalErrorUnavailability.id).build()
    }

    fun getCashoutV2GlobalErrorAuthenticityNotEstablishedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2GlobalErrorAuthenticityNotEstablished.id).build()
    }

    fun getCashoutV2GlobalErrorDebitExpiredEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2GlobalErrorDebitExpired.id).build()
    }

    fun getCashoutV2GlobalErrorBankAccountUnverifiedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2GlobalErrorBankAccountUnverified.id).build()
    }

    /**
     * Bank verification has its own success and failure ids. They are separate from the
     * bank-account-unverified global error above.
     */
    fun getCashoutV2BankVerificationSuccessEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2BankVerificationSuccess.id).build()
    }

    fun getCashoutV2BankVerificationFailedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2BankVerificationFailed.id).build()
    }
    
    /**
     * Unlike most GlobalError ids, the network and server error ids both start with co_global_.
     */
    fun getCashoutV2NetworkErrorEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2NetworkError.id).build()
    }

    fun getCashoutV2ServerErrorEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2ServerError.id).build()
    }

    /**
     * The push results send co_push_success and co_push_fail, with no bank or card variant.
     */
    fun getCashoutV2PushReceivedSuccessEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2PushReceivedSuccess.id).build()
    }

    fun getCashoutV2PushReceivedFailureEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(CashoutAnalyticsEventFactory.EventAction.CashoutV2PushReceivedFailure.id).build()
    }

    /**
     * frequency is turned into text with toString and there is no range check, so 3 is sent as "3"
     * and -1 as "-1". The id is app_star_rating, which has no co_ prefix even though the method is
     * named CashoutV2.
     */
    fun getCashoutV2StarRatingEvent(frequency: Int): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashoutV2StarRating.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, frequency.toString())
                .build()
    }


    /**
     * From here on, EventAction is referenced without the class prefix. This resolves to the same
     * nested enum as the qualified references above.
     */
    fun getCloseCashoutOptionExpiresBannerEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CloseCashoutOptionExpiresBanner.id).build()
    }

    /**
     * The remaining plain cash-out events use ids such as cash_out and cashout_screen_view. These
     * are not V2 states and have no co_ prefix.
     */
    fun getCashOutEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashOut.id).build()
    }

    fun getCashOutTryAgainEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashOutTryAgain.id).build()
    }

    fun getCashOutVerifyAccountEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashOutVerifyAccount.id).build()
    }

    fun getCashoutScreenViewEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashoutScreenView.id).build()
    }

    fun getCashOutRequestedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashOutRequested.id).build()
    }

    fun getCashOutCancelEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashOutCancel.id).build()
    }

    fun getCashOutNotificationPendingEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CashOutNotificationPending.id).build()
    }

    /**
     * There are thirty-nine constants, and each one is read by exactly one method above. A new
     * event therefore needs both a constant and a builder method. The declaration order differs
     * from the method order, for example Pending is declared before Fail here.
     */
    enum class EventAction(val id: String) {
        CashOutNotificationSuccess("cash_out_notification_success"),
        CashOutNotificationFail("cash_out_notification_fail"),
        CashoutV2ButtonPress("cashout_v2"),
        CashoutV2SuccessBank("co_success_bank_account"),
        CashoutV2SuccessDebit("co_success_debit_card"),
        CashoutV2PendingBank("co_pending_bank_account"),
        CashoutV2PendingDebit("co_pending_debit_card"),
        CashoutV2FailBank("co_fail_bank_account"),
        CashoutV2FailDebit("co_fail_debit_card"),
        CashoutV2UnavailableBank("co_unavailable_bank_account"),
        CashoutV2UnavailableCard("co_unavailable_debit_card"),
        CashoutV2VerifyingBank("co_verifying_bank_account"),
        CashoutV2VerifyingCard("co_verifying_debit_card"),
        CashoutV2ACHBank("co_ach_bank_account_no_debit_card"),
        CashoutV2UpcomingMaintenanceBank("co_upcoming_maintenance_bank_account"),
        CashoutV2UpcomingMaintenanceCard("co_upcoming_maintenance_debit_card"),
        CashoutV2OngoingMaintenanceBank("co_ongoing_maintenance_bank_account"),
        CashoutV2OngoingMaintenanceCard("co_ongoing_maintenance_debit_card"),
        CashoutV2DebitPromptInsterstitial("co_interstitial_can_add_debit_card"),
        CashoutV2GlobalErrorUnavailability("co_global_unavailability"),
        CashoutV2GlobalErrorAuthenticityNotEstablished("co_authenticity_not_established"),
        CashoutV2GlobalErrorNoTransferMethods("co_no_transfer_method_available"),
        CashoutV2GlobalErrorBankAccountUnverified("co_bank_account_unverified"),
        CashoutV2BankVerificationFailed("co_bank_account_verification_failed"),
        CashoutV2BankVerificationSuccess("co_bank_account_verification_success"),
        CashoutV2GlobalErrorDebitExpired("co_debit_card_expired"),
        CashoutV2ServerError("co_global_server_error"),
        CashoutV2NetworkError("co_global_driver_network_error"),
        CashoutV2PushReceivedSuccess("co_push_success"),
        CashoutV2PushReceivedFailure("co_push_fail"),
        CashoutV2StarRating("app_star_rating"),
        CloseCashoutOptionExpiresBanner("close_cashout_option_expires_banner"),
        CashOut("cash_out"),
        CashOutTryAgain("cash_out_try_again"),
        CashOutVerifyAccount("cash_out_verify_account"),
        CashoutScreenView("cashout_screen_view"),
        CashOutRequested("cash_out_requested"),
        CashOutCancel("cash_out_cancel"),
        CashOutNotificationPending("cash_out_notification_pending")
    }

    /**
     * BrazeAction is kept apart from EventAction and holds a single id. No method in this class
     * reads it.
     */
    enum class BrazeAction(val id: String) {
        CompletedCashOut("completed_cash_out")
    }
}
