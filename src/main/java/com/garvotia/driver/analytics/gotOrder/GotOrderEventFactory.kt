/*
 * Turns user actions on the got-order screen into analytics event maps. Every method starts an
 * AnalyticsHelper event builder with one EventAction id. All methods except the screen-view one
 * also put the delivery id under the OrderId dimension before calling build. The factory keeps no
 * state of its own beyond the helper it is given.
 */
package com.garvotia.driver.analytics.gotOrder

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * The factory only chooses which action id and dimension values to set. The helper supplies the
 * builder and the dimension keys, so the key names and the map layout come from it.
 */
class GotOrderEventFactory(private val utils: AnalyticsHelper) {

    /**
     * A null deliveryId is replaced by the literal text "Null", so the OrderId dimension is always
     * set for this event. For example, null gives OrderId "Null", while "D42" passes through
     * unchanged.
     */
    fun getGotOrderAddToDigitalWalletTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderAddToDigitalWalletTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * The check-drinks section has three events: collapse, expand and tap. Each has its own action
     * id but the same OrderId tagging and "Null" fallback as the wallet events.
     */
    fun getGotOrderCheckDrinksCollapseEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderCheckDrinksCollapse.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderCheckDrinksExpandEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderCheckDrinksExpand.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderCheckDrinksTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderCheckDrinksTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * Collapse, expand and tap for the confirm-drinks section follow the same pattern as the
     * check-drinks methods. Only the EventAction passed to eventBuilder differs.
     */
    fun getGotOrderConfirmDrinksCollapseEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderConfirmDrinksCollapse.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderConfirmDrinksExpandEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderConfirmDrinksExpand.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderConfirmDrinksTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderConfirmDrinksTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * The fallback here, as in every order-tagged method, reacts only to null. An empty deliveryId
     * is kept as an empty OrderId value, not turned into "Null".
     */
    fun getGotOrderContactEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderContact.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderGetStartedEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderGetStarted.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * This is the tap on the got-order action itself. Its id, "got_order_got_order_tap", repeats
     * the prefix because every action id in this file starts with got_order_.
     */
    fun getGotOrderGotOrderTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderGotOrderTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * Opening the digital wallet is tracked separately from adding to it, which is handled at the
     * top of the class. Both carry the same OrderId dimension.
     */
    fun getGotOrderOpenDigitalWalletTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderOpenDigitalWalletTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * These are the pay-for-order collapse, expand and tap events, tagged with the delivery id in
     * the same way as the other sections.
     */
    fun getGotOrderPayForOrderCollapseEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderPayForOrderCollapse.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderPayForOrderExpandEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderPayForOrderExpand.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderPayForOrderTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderPayForOrderTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * Besides the action id, only the delivery id goes into the map here. This method does not
     * record which permission was denied.
     */
    fun getGotOrderPermissionDeniedEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderPermissionDenied.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * These are the place-order collapse, expand and tap events, again tagged with the delivery id
     * and the "Null" fallback.
     */
    fun getGotOrderPlaceOrderCollapseEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderPlaceOrderCollapse.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderPlaceOrderExpandEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderPlaceOrderExpand.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderPlaceOrderTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderPlaceOrderTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * This is the only method without a deliveryId parameter. Its event therefore carries no
     * OrderId dimension at all, rather than the "Null" placeholder.
     */
    fun getGotOrderScreenViewEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderScreenView.id)
                .build()

    /**
     * Show less and show more are a pair of events. Both are tagged with the delivery id so the
     * two can be matched per order.
     */
    fun getGotOrderShowLessEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderShowLess.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderShowMoreEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderShowMore.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * These are the upload-receipt collapse, expand and tap events, built like the other
     * three-event sections.
     */
    fun getGotOrderUploadReceiptCollapseEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderUploadReceiptCollapse.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderUploadReceiptExpandEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderUploadReceiptExpand.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    fun getGotOrderUploadReceiptTapEvent(deliveryId: String?): Map<String, String> =
            utils.eventBuilder(EventAction.GotOrderUploadReceiptTap.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()

    /**
     * Maps each action to the event name string passed to eventBuilder. Each of the 24 entries is
     * used by exactly one method above, so a new entry has no effect until a method passes it to
     * the builder.
     */
    enum class EventAction(val id: String) {
        // The screen-view id is written as one word, "screenview", unlike the underscore-separated
        // words in the other ids. Since the string itself is the event name, changing it changes
        // what the builder receives.
        GotOrderScreenView("got_order_screenview"),
        GotOrderContact("got_order_contact"),
        GotOrderShowMore("got_order_show_more"),
        GotOrderShowLess("got_order_show_less"),
        GotOrderGetStarted("got_order_get_started"),
        GotOrderPlaceOrderTap("got_order_place_order_tap"),
        GotOrderPlaceOrderCollapse("got_order_place_order_collapse"),
        GotOrderPlaceOrderExpand("got_order_place_order_expand"),
        GotOrderPayForOrderTap("got_order_pay_for_order_tap"),
        GotOrderPayForOrderCollapse("got_order_pay_for_order_collapse"),
        GotOrderPayForOrderExpand("got_order_pay_for_order_expand"),
        GotOrderConfirmDrinksTap("got_order_confirm_drinks_tap"),
        GotOrderConfirmDrinksCollapse("got_order_confirm_drinks_collapse"),
        GotOrderConfirmDrinksExpand("got_order_confirm_drinks_expand"),
        GotOrderCheckDrinksTap("got_order_check_drinks_tap"),
        GotOrderCheckDrinksCollapse("got_order_check_drinks_collapse"),
        GotOrderCheckDrinksExpand("got_order_check_drinks_expand"),
        GotOrderUploadReceiptTap("got_order_upload_receipt_tap"),
        GotOrderUploadReceiptCollapse("got_order_upload_receipt_collapse"),
        GotOrderUploadReceiptExpand("got_order_upload_receipt_expand"),
        GotOrderGotOrderTap("got_order_got_order_tap"),
        GotOrderPermissionDenied("got_order_permission_denied"),
        GotOrderOpenDigitalWalletTap("got_order_open_digital_wallet_tap"),
        GotOrderAddToDigitalWalletTap("got_order_add_to_digital_wallet_tap")
    }
}
