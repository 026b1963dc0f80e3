/*
 * Turns user actions around a closed-restaurant dialog and report into analytics events. Each
 * method gets an event from the injected factory, either from a property or from a method given
 * the arguments, and passes it to AnalyticsHelper.sendEvent. The class keeps no state of its own.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.closedRestaurant.ClosedRestaurantAnalyticFactory

class ClosedRestaurantAnalyticHelper constructor(
    private val utils: AnalyticsHelper,
    private val factory: ClosedRestaurantAnalyticFactory
) {

    fun logClosedDialogCancel() = utils.sendEvent(factory.closedDialogCancelEvent)

    fun logClosedDialogChatCare() = utils.sendEvent(factory.closedDialogChatCareEvent)

    fun logClosedDialogGotIt() = utils.sendEvent(factory.closedDialogGotItEvent)

    fun logClosedDialogMarkClosed() = utils.sendEvent(factory.closedDialogMarkClosedEvent)

    fun logRestaurantClosedCheckEarningsClicked() =
        utils.sendEvent(factory.restaurantClosedCheckEarningsClickEvent)

    fun logRestaurantClosedFlawCreated(deliveryId: String, flawType: String) =
        utils.sendEvent(factory.getRestaurantClosedFlawCreatedEvent(deliveryId, flawType))

    /**
     * The comment, reason and url may be null and are forwarded unchanged, so any handling of
     * missing values is up to the factory.
     */
    fun logRestaurantClosedSubmit(
        deliveryId: String, comment: String?, reason: String?, url: String?
    ) = utils.sendEvent(
        factory.getRestaurantClosedSubmitEvent(
            deliveryId,
            comment,
            reason,
            url
        )
    )
}
