/*
 * Forwards pickup-screen actions to the analytics helper as events built by the pickup factory.
 * Every action method passes its offer id and delivery id straight through. Both ids are nullable,
 * so a missing id is handed on as null rather than rejected here. Only the screen-view method
 * takes no ids. No state is kept between calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.pickup.PickupEventFactory

class PickupAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: PickupEventFactory
) {
    fun logPickupArrived(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupArrivedEvent(offerId, deliveryId))
    }

    fun logPickupContact(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupContactEvent(offerId, deliveryId))
    }

    fun logPickupDisabledLeaving(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupDisabledLeavingEvent(offerId, deliveryId))
    }

    fun logPickupLeaving(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupLeavingEvent(offerId, deliveryId))
    }

    fun logPickupMap(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupMapEvent(offerId, deliveryId))
    }

    fun logPickupNavigate(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupNavigateEvent(offerId, deliveryId))
    }

    fun logPickupOrder(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupOrderEvent(offerId, deliveryId))
    }

    fun logPickupVirtualRestaurant(offerId: String?, deliveryId: String?) {
        utils.sendEvent(factory.getPickupVirtualRestaurantEvent(offerId, deliveryId))
    }

    /**
     * This screen view goes through sendEvent with a factory event, unlike the helpers that call
     * sendScreenView with a plain name string.
     */
    fun logScreenView() {
        utils.sendEvent(factory.getPickupScreenViewEvent())
    }
}
