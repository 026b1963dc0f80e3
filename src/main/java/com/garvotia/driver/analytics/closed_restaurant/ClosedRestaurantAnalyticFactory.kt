/*
 * Turns a restaurant-closed report into one analytics event map: one action id, plus the report
 * fields as custom dimensions.
 */
package com.garvotia.driver.analytics.closed_restaurant

import com.garvotia.driver.analytics.AnalyticsHelper

class ClosedRestaurantAnalyticFactory(
    val util: AnalyticsHelper
) {

    /**
     * Fields land under dimensions whose names differ from the parameter names: reason under
     * Request, comment under Message, deliveryId under OrderId, url under NotificationId.
     */
    fun getRestaurantClosedSubmitEvent(
        deliveryId: String,
        comment: String,
        reason: String,
        url: String
    ): Map<String, String> = util.eventBuilder(EventAction.RestaurantClosedSubmit.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Request.id, reason)
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comment)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
        .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, url)
        .build()

    enum class EventCategory(val id: String) {
        Tasks("tasks")
    }

    enum class EventAction(val id: String) {
        RestaurantClosedSubmit("restaurant_closed_submit")
    }
}
