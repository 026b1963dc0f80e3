/*
 * Produces one analytics payload recording whether market hours were shown as open, by passing the
 * flag to AnalyticsHelper's builder as the Message dimension.
 */
package com.garvotia.driver.analytics.marketHours

import com.garvotia.driver.analytics.AnalyticsHelper

class MarketHoursAnalyticsEventFactory(private val analyticsUtils: AnalyticsHelper) {

    /**
     * isOpen reaches the payload as the text "true" or "false".
     */
    fun buildDisplayMarketHoursEvent(isOpen: Boolean): Map<String, String> {
        return analyticsUtils.eventBuilder(EventAction.DisplayMarketHours.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, isOpen.toString())
                .build()
    }

    enum class EventAction(val id: String) {
        DisplayMarketHours("display_market_hours")
    }
}
