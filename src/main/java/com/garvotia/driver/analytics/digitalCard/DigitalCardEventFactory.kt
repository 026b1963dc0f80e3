/*
 * Builds the analytics event maps for the digital card and mobile wallet flows. Each member asks
 * AnalyticsHelper for a builder keyed by one EventAction id, may attach custom dimensions, and
 * returns the built Map<String, String>. Events with no data are getter properties, and events
 * that carry data are functions. Besides the injected helper, nothing is stored, so callers can
 * read the properties in any order and as often as needed.
 */
package com.garvotia.driver.analytics.digitalCard

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension

/**
 * The helper is the only state. Every event goes through its eventBuilder, so any keys in the map
 * beyond the dimensions set here are decided by the helper, not by this class.
 */
class DigitalCardEventFactory(private val utils: AnalyticsHelper) {

    /**
     * This property is declared with get() rather than an initializer, so eventBuilder runs again
     * on every read instead of once at construction. The same holds for every getter property
     * below.
     */
    val digitalCardScreenviewEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardScreenview.id)
            .build()

    val openWalletAccountEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.OpenWalletAccount.id)
            .build()

    val addToWalletAccountEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.AddToWalletAccount.id)
            .build()

    /**
     * The caller's error text goes into the Message dimension as given, with no trimming or
     * default.
     */
    fun getErrorAddingCardToWalletEvent(errorMessage: String): Map<String, String> {
        return utils.eventBuilder(EventAction.ErrorAddingCardToWallet.id)
            .setCustomDimension(Dimension.Message.id, errorMessage)
            .build()
    }

    val addedCardToWalletEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.AddedCardToWallet.id)
            .build()

    val digitalCardNagScreenviewEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardNagScreenview.id)
            .build()

    val digitalCardNagAddCardCtaEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardNagAddCardCta.id)
            .build()

    val digitalCardNagLaterCtaEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardNagLaterCta.id)
            .build()

    /**
     * The Message dimension holds a boolean here: cardInWallet becomes "true" or "false" through
     * toString. The order id goes into OrderId, so this map carries two custom dimensions.
     */
    fun getDigitalCardPaymentScreenviewEvent(deliveryId: String?, cardInWallet: Boolean): Map<String, String> {
        // A null deliveryId is reported as the literal "Unknown", so the OrderId dimension is
        // always set. The same fallback is repeated in each delivery-scoped method below, so
        // changing it means changing all of them.
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.DigitalCardPaymentScreenview.id)
            .setCustomDimension(Dimension.Message.id, cardInWallet.toString())
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    /**
     * This follows the same shape as the other UCO and problem events: the action id plus only the
     * OrderId dimension. For example, a null deliveryId gives OrderId "Unknown".
     */
    fun getAddToWalletUCOEvent(deliveryId: String?): Map<String, String> {
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.AddToWalletUCO.id)
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    fun getOpenWalletUCOEvent(deliveryId: String?): Map<String, String> {
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.OpenWalletUCO.id)
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    fun getIDontHaveMyCardScreenviewEvent(deliveryId: String?): Map<String, String> {
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.IDontHaveMyCardScreenview.id)
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    fun getPaymentWontGoThroughScreenviewEvent(deliveryId: String?): Map<String, String> {
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.PaymentWontGoThroughScreenview.id)
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    fun getTheresAProblemIDontHaveMyCardEvent(deliveryId: String?): Map<String, String> {
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.TheresAProblemIDontHaveMyCard.id)
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    fun getTheresAProblemPaymentWontGoThroughEvent(deliveryId: String?): Map<String, String> {
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.TheresAProblemPaymentWontGoThrough.id)
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    fun getPaymentWontGoThroughCallCareEvent(deliveryId: String?): Map<String, String> {
        val orderId = deliveryId ?: "Unknown"
        return utils.eventBuilder(EventAction.PaymentWontGoThroughCallCare.id)
            .setCustomDimension(Dimension.OrderId.id, orderId)
            .build()
    }

    /**
     * The NFC and version-check events carry no dimensions. Which one to send is decided by the
     * caller, not here.
     */
    val digitalCardNfcNotSupportedEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardNfcNotSupported.id)
            .build()

    val digitalCardNfcSupportedEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardNfcSupported.id)
            .build()

    val digitalCardNfcNotEnabledEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardNfcNotEnabled.id)
            .build()

    val digitalCardVersionTooLowEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.DigitalCardVersionTooLow.id)
            .build()

    /**
     * Each id is the action string handed to eventBuilder. Entries are used only through id, so
     * reordering them has no effect, but editing an id string changes the event name that gets
     * reported.
     */
    enum class EventAction(val id: String) {
        DigitalCardScreenview("digital_card_screenview"),
        AddToWalletAccount("add_to_wallet_account"),
        OpenWalletAccount("open_wallet_account"),
        ErrorAddingCardToWallet("error_adding_card_to_wallet"),
        AddedCardToWallet("added_card_to_wallet"),
        DigitalCardNagScreenview("digital_card_nag_screenview"),
        DigitalCardNagAddCardCta("digital_card_nag_add_card_cta"),
        DigitalCardNagLaterCta("digital_card_nag_later_cta"),
        DigitalCardPaymentScreenview("digital_card_payment_screenview"),
        AddToWalletUCO("add_to_wallet_uco"),
        OpenWalletUCO("open_wallet_uco"),
        TheresAProblemIDontHaveMyCard("theres_a_problem_i_dont_have_my_card"),
        TheresAProblemPaymentWontGoThrough("theres_a_problem_payment_wont_go_through"),
        IDontHaveMyCardScreenview("i_dont_have_my_card_screenview"),
        PaymentWontGoThroughScreenview("payment_wont_go_through_screenview"),
        PaymentWontGoThroughCallCare("payment_wont_go_through_call_care"),
        DigitalCardNfcNotSupported("digital_card_nfc_not_supported"),
        DigitalCardNfcSupported("digital_card_nfc_supported"),
        DigitalCardNfcNotEnabled("digital_card_nfc_not_enabled"),
        DigitalCardVersionTooLow("digital_card_version_too_low");

    }
}
