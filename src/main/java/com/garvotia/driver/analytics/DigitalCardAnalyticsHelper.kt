/*
 * Turns digital-card and wallet screen and button actions into analytics calls. Each method gets
 * one event from DigitalCardEventFactory and hands it straight to AnalyticsHelper.sendEvent.
 * Events that need no input come from factory properties. Events that carry a deliveryId, a wallet
 * flag or an error message come from factory get methods that receive those arguments. The helper
 * keeps no state, so its methods can be called in any order and any number of times, and each call
 * sends exactly one event.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.digitalCard.DigitalCardEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * Both collaborators come in through the constructor. The helper does no formatting or filtering
 * of its own, so any change to an event's content belongs in the factory.
 */
class DigitalCardAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: DigitalCardEventFactory
) {
    @ExcludeFromJacocoGeneratedReport
    fun logAddToWalletAccount() {
        utils.sendEvent(factory.addToWalletAccountEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAddToWalletUCO(deliveryId: String?) {
        // A null deliveryId is accepted and passed to the factory unchanged. This helper does no
        // check on it, and the same holds for every deliveryId method below.
        utils.sendEvent(factory.getAddToWalletUCOEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAddedCardToWallet() {
        utils.sendEvent(factory.addedCardToWalletEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardNagAddCardCta() {
        utils.sendEvent(factory.digitalCardNagAddCardCtaEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardNagLaterCta() {
        utils.sendEvent(factory.digitalCardNagLaterCtaEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardNagScreenview() {
        utils.sendEvent(factory.digitalCardNagScreenviewEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardNfcNotEnabled() {
        utils.sendEvent(factory.digitalCardNfcNotEnabledEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardNfcNotSupported() {
        utils.sendEvent(factory.digitalCardNfcNotSupportedEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardNfcSupported() {
        utils.sendEvent(factory.digitalCardNfcSupportedEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardPaymentScreenview(deliveryId: String?, cardInWallet: Boolean) {
        // The delivery id and whether the card is already in the wallet are both forwarded, so one
        // factory method builds the event for either wallet state.
        utils.sendEvent(factory.getDigitalCardPaymentScreenviewEvent(deliveryId, cardInWallet))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardScreenView() {
        utils.sendEvent(factory.digitalCardScreenviewEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logDigitalCardVersionTooLow() {
        utils.sendEvent(factory.digitalCardVersionTooLowEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logErrorAddingCardToWallet(errorMessage: String) {
        // Unlike the delivery ids, errorMessage is a non-null String, so callers must supply some
        // text before logging the failure.
        utils.sendEvent(factory.getErrorAddingCardToWalletEvent(errorMessage))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIDontHaveMyCardScreenview(deliveryId: String?) {
        utils.sendEvent(factory.getIDontHaveMyCardScreenviewEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logOpenWalletAccount() {
        utils.sendEvent(factory.openWalletAccountEvent)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logOpenWalletUCO(deliveryId: String?) {
        utils.sendEvent(factory.getOpenWalletUCOEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPaymentWontGoThroughCallCare(deliveryId: String?) {
        utils.sendEvent(factory.getPaymentWontGoThroughCallCareEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPaymentWontGoThroughScreenview(deliveryId: String?) {
        utils.sendEvent(factory.getPaymentWontGoThroughScreenviewEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemIDontHaveMyCard(deliveryId: String?) {
        utils.sendEvent(factory.getTheresAProblemIDontHaveMyCardEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTheresAProblemPaymentWontGoThrough(deliveryId: String?) {
        utils.sendEvent(factory.getTheresAProblemPaymentWontGoThroughEvent(deliveryId))
    }
}
