/*
 * Records analytics for the got-order flow by passing the caller's deliveryId to a matching
 * factory method and sending the resulting event through utils.sendEvent. The class keeps no
 * state, so calls may come in any order and may repeat. Most events belong to a section that has
 * Tap, Expand and Collapse variants. Every method returns whatever sendEvent returns.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.gotOrder.GotOrderEventFactory

class GotOrderAnalyticsHelper (private val utils: AnalyticsHelper, private val factory: GotOrderEventFactory) {

    /**
     * deliveryId may be null. It is not checked here and reaches the factory as-is, as in every
     * per-delivery method below.
     */
    fun logGotOrderAddToDigitalWalletTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderAddToDigitalWalletTapEvent(deliveryId))

    /**
     * The CheckDrinks, ConfirmDrinks, PayForOrder, PlaceOrder and UploadReceipt sections each have
     * Collapse, Expand and Tap methods that differ only in which factory getter builds the event.
     */
    fun logGotOrderCheckDrinksCollapse(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderCheckDrinksCollapseEvent(deliveryId))

    fun logGotOrderCheckDrinksExpand(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderCheckDrinksExpandEvent(deliveryId))

    fun logGotOrderCheckDrinksTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderCheckDrinksTapEvent(deliveryId))

    fun logGotOrderConfirmDrinksCollapse(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderConfirmDrinksCollapseEvent(deliveryId))

    fun logGotOrderConfirmDrinksExpand(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderConfirmDrinksExpandEvent(deliveryId))

    fun logGotOrderConfirmDrinksTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderConfirmDrinksTapEvent(deliveryId))

    fun logGotOrderContact(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderContactEvent(deliveryId))

    fun logGotOrderGetStarted(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderGetStartedEvent(deliveryId))

    fun logGotOrderGotOrderTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderGotOrderTapEvent(deliveryId))

    fun logGotOrderOpenDigitalWalletTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderOpenDigitalWalletTapEvent(deliveryId))

    fun logGotOrderPayForOrderCollapse(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderPayForOrderCollapseEvent(deliveryId))

    fun logGotOrderPayForOrderExpand(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderPayForOrderExpandEvent(deliveryId))

    fun logGotOrderPayForOrderTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderPayForOrderTapEvent(deliveryId))

    fun logGotOrderPlaceOrderCollapse(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderPlaceOrderCollapseEvent(deliveryId))

    fun logGotOrderPlaceOrderExpand(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderPlaceOrderExpandEvent(deliveryId))

    fun logGotOrderPlaceOrderTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderPlaceOrderTapEvent(deliveryId))

    /**
     * ShowLess and ShowMore come from separate factory getters, so the caller picks which one to
     * log.
     */
    fun logGotOrderShowLess(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderShowLessEvent(deliveryId))

    fun logGotOrderShowMore(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderShowMoreEvent(deliveryId))

    fun logGotOrderUploadReceiptCollapse(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderUploadReceiptCollapseEvent(deliveryId))

    fun logGotOrderUploadReceiptExpand(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderUploadReceiptExpandEvent(deliveryId))

    fun logGotOrderUploadReceiptTap(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderUploadReceiptTapEvent(deliveryId))

    /**
     * The method name drops the GotOrder prefix, but the event still comes from the factory getter
     * getGotOrderPermissionDeniedEvent.
     */
    fun logPermissionDenied(deliveryId: String?) =
            utils.sendEvent(factory.getGotOrderPermissionDeniedEvent(deliveryId))

    /**
     * Takes no deliveryId. Unlike EditPhotoAnalyticsHelper, it sends the screen view as a factory
     * event through sendEvent rather than through utils.sendScreenView.
     */
    fun logScreenView() =
            utils.sendEvent(factory.getGotOrderScreenViewEvent())
}
