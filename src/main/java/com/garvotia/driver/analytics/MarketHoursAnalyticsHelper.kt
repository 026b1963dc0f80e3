/*
 * Builds one market-hours display event, carrying whether the market is open, and sends it through
 * AnalyticsHelper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.marketHours.MarketHoursAnalyticsEventFactory

open class MarketHoursAnalyticsHelper(private val utils: AnalyticsHelper, private val factory: MarketHoursAnalyticsEventFactory) {

    fun logDisplayMarketHours(isOpen: Boolean) {
        utils.sendEvent(factory.buildDisplayMarketHoursEvent(isOpen))
    }
}
