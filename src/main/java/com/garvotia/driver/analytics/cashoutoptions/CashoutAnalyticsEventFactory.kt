/*
 * Builds analytics events for the cashout and debit-card flows as string maps. Each method asks
 * the AnalyticsHelper for a builder keyed by one EventAction id, sometimes sets the Message custom
 * dimension, and then builds the map. The class keeps no state beyond the helper, and every call
 * starts a new builder, so the methods can be called in any order.
 */
package com.garvotia.driver.analytics.cashoutoptions

import com.garvotia.driver.analytics.AnalyticsHelper

class CashoutAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    /**
     * The card's last4 value goes under the Message dimension. The contact-care methods use that
     * same key for error text, so anyone reading Message must check the action id to know what it
     * holds.
     */
    fun getAddCardErrorEvent(last4: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.AddCardError.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, last4).build()
    }

    fun getAddCardEvent(last4: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.AddCard.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, last4).build()
    }

    /**
     * Events that take no argument carry only the action id; no custom dimension is set.
     */
    fun getBankPaymentAddCardEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.BankPaymentAddCard.id).build()
    }

    /**
     * The add-delay and remove-delay events also take no arguments. Their ids,
     * added_card_not_found and removed_card_still_present, are the only values that tell the two
     * cases apart.
     */
    fun getCardAddDelayDetectedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CardAddDelayDetected.id).build()
    }

    fun getCardRemoveDelayDetectedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.CardRemoveDelayDetected.id).build()
    }

    /**
     * The caller's error message is passed through unchanged as the Message dimension.
     */
    fun getContactCareCashoutErrorEvent(errorMessage: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.ContactCareCashoutError.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorMessage).build()
    }

    fun getContactCarePaymentInfoEvent(errorMessage: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.ContactCarePaymentInfo.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorMessage).build()
    }

    fun getDeleteCardErrorEvent(last4: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.DeleteCardError.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, last4).build()
    }

    fun getDeleteCardEvent(last4: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.DeleteCard.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, last4).build()
    }

    fun getEditCardErrorEvent(last4: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.EditCardError.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, last4).build()
    }

    fun getEditCardEvent(last4: String): Map<String, String> {
        val event = analyticUtils.eventBuilder(EventAction.EditCard.id)
        return event.setCustomDimension(AnalyticsHelper.Dimension.Message.id, last4).build()
    }

    fun getTermsClickedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.TermsClicked.id).build()
    }

    fun getUserCreatedErrorEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.UserCreatedError.id).build()
    }

    fun getUserCreatedSuccessEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.UserCreatedSuccess.id).build()
    }

    /**
     * Only the id string is reported, and it often differs from the entry name (for example,
     * DeleteCard sends debit_card_remove_success). Renaming an entry leaves the reported data
     * unchanged, but editing a string changes it.
     */
    enum class EventAction(val id: String) {
        BankPaymentAddCard("bank_payment_add_debit_card"),
        UserCreatedSuccess("hyperwallet_user_created_success"),
        UserCreatedError("hyperwallet_user_created_fail"),
        TermsClicked("hyperwallet_terms_of_use"),
        AddCard("debit_card_add_success"),
        AddCardError("debit_card_add_fail"),
        EditCard("debit_card_edit_success"),
        EditCardError("debit_card_edit_fail"),
        DeleteCard("debit_card_remove_success"),
        DeleteCardError("debit_card_remove_fail"),
        CardAddDelayDetected("added_card_not_found"),
        CardRemoveDelayDetected("removed_card_still_present"),
        ContactCareCashoutError("co_error_email_care_clicked"),
        ContactCarePaymentInfo("pay_info_email_care_clicked")
    }
}
