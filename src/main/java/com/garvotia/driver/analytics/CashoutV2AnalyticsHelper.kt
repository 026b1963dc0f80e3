/*
 * Logs card and payout-user events through the CashoutAnalyticsEventFactory from the
 * cashoutoptions package. That is a different class from the same-named factory used by
 * CashoutAnalyticsHelper. Each method builds a Map<String, String> event, mostly from a card's
 * last4 string or a message, and sends it with AnalyticsHelper.sendEvent. Only logAddCard also
 * passes EventAction.AddCard.id.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.cashoutoptions.CashoutAnalyticsEventFactory

class CashoutV2AnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: CashoutAnalyticsEventFactory
) {

    /**
     * last4 goes to the factory as given, with no length or content check here. The extra AddCard
     * id is what sets this event apart from the add-card error below.
     */
    fun logAddCard(last4: String) {
        val event: Map<String, String> = factory.getAddCardEvent(last4)
        utils.sendEvent(event, CashoutAnalyticsEventFactory.EventAction.AddCard.id)
    }

    fun logAddCardDelayDetected() {
        val event: Map<String, String> = factory.getCardAddDelayDetectedEvent()
        utils.sendEvent(event)
    }

    fun logAddCardError(last4: String) {
        val event: Map<String, String> = factory.getAddCardErrorEvent(last4)
        utils.sendEvent(event)
    }

    fun logBankPaymentAddCard() {
        val event: Map<String, String> = factory.getBankPaymentAddCardEvent()
        utils.sendEvent(event)
    }

    /**
     * The two contact-care methods differ only in the getter used, cashout error versus payment
     * info. Both forward the caller's message unchanged.
     */
    fun logContactCareFromCashoutError(message: String) {
        val event: Map<String, String> = factory.getContactCareCashoutErrorEvent(message)
        utils.sendEvent(event)
    }

    fun logContactCareFromPayInfo(message: String) {
        val event: Map<String, String> = factory.getContactCarePaymentInfoEvent(message)
        utils.sendEvent(event)
    }

    fun logDeleteCard(last4: String) {
        val event: Map<String, String> = factory.getDeleteCardEvent(last4)
        utils.sendEvent(event)
    }

    /**
     * The add and remove delay-detected events take no card digits, unlike the success and error
     * events around them.
     */
    fun logRemoveCardDelayDetected() {
        val event: Map<String, String> = factory.getCardRemoveDelayDetectedEvent()
        utils.sendEvent(event)
    }

    fun logDeleteCardError(last4: String) {
        val event: Map<String, String> = factory.getDeleteCardErrorEvent(last4)
        utils.sendEvent(event)
    }

    fun logEditCard(last4: String) {
        val event: Map<String, String> = factory.getEditCardEvent(last4)
        utils.sendEvent(event)
    }

    fun logEditCardError(last4: String) {
        val event: Map<String, String> = factory.getEditCardErrorEvent(last4)
        utils.sendEvent(event)
    }

    fun logTermsClicked() {
        val event: Map<String, String> = factory.getTermsClickedEvent()
        utils.sendEvent(event)
    }

    fun logUserCreatedSuccess() {
        val event: Map<String, String> = factory.getUserCreatedSuccessEvent()
        utils.sendEvent(event)
    }

    fun logUserCreatedError() {
        val event: Map<String, String> = factory.getUserCreatedErrorEvent()
        utils.sendEvent(event)
    }
}
