/*
 * Builds analytics event maps for the closed-restaurant flow. Each event starts from an
 * AnalyticsHelper builder keyed by an EventAction id, may get custom dimensions, and becomes a
 * Map<String, String> through build(). Events without parameters are getter properties, so every
 * read asks the helper for a new builder instead of reusing a stored map. The two functions add
 * delivery, flaw and request details. The only state is the injected helper.
 */
package com.garvotia.driver.analytics.closedRestaurant

import com.garvotia.driver.analytics.AnalyticsHelper

class ClosedRestaurantAnalyticFactory(private val util: AnalyticsHelper) {

    /**
     * The helper receives the id strings, not the constant names, so renaming a constant leaves
     * reported data unchanged but editing a string does not.
     */
    enum class EventAction(val id: String) {
        RestaurantClosedSubmit("restaurant_closed_submit"),
        ClosedDialogChatCare("rr_closed_chat_care"),
        ClosedDialogGotIt("rr_closed_got_it"),
        ClosedDialogCancel("rr_closed_cancel"),
        ClosedDialogMarkClosed("rr_closed_mark_closed"),
        RestaurantClosedFlawCreatedSuccessfully("restaurant_closed_flaw_created_successfully"),
        RestaurantClosedCheckEarningsClick("restaurant_closed_click_check_earnings_activity")
    }

    /**
     * This has a getter only, so each access runs the builder chain again.
     */
    val closedDialogCancelEvent: Map<String, String>
        get() = util.eventBuilder(EventAction.ClosedDialogCancel.id).build()

    val closedDialogChatCareEvent: Map<String, String>
        get() = util.eventBuilder(EventAction.ClosedDialogChatCare.id).build()

    val closedDialogGotItEvent: Map<String, String>
        get() = util.eventBuilder(EventAction.ClosedDialogGotIt.id).build()

    val closedDialogMarkClosedEvent: Map<String, String>
        get() = util.eventBuilder(EventAction.ClosedDialogMarkClosed.id).build()

    val restaurantClosedCheckEarningsClickEvent: Map<String, String>
        get() = util.eventBuilder(EventAction.RestaurantClosedCheckEarningsClick.id).build()

    fun getRestaurantClosedFlawCreatedEvent(
        deliveryId: String,
        flawType: String
    ): Map<String, String> {
        // The flaw type goes under the Message dimension and, in the next statement, the delivery
        // id goes under OrderId.
        val builder = util.eventBuilder(EventAction.RestaurantClosedFlawCreatedSuccessfully.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, flawType)
        return builder
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
            .build()
    }

    fun getRestaurantClosedSubmitEvent(
        deliveryId: String,
        comment: String?,
        reason: String?,
        url: String?
    ): Map<String, String> {
        // A null reason, comment or url is replaced by the literal N/A, so each of the four
        // dimensions gets a non-null value. The url is reported under TripId. For example, reason
        // null, comment "door locked" and url null give Request=N/A, Message=door locked and
        // TripId=N/A.
        return util.eventBuilder(EventAction.RestaurantClosedSubmit.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, reason ?: "N/A")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comment ?: "N/A")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, url ?: "N/A")
            .build()
    }
}
