/*
 * Records the opening and closing of the daily-earnings home screen and its navigation to cashout
 * and to earnings. Each event is built by DailyEarningsAnalyticsEventFactory and sent through
 * AnalyticsHelper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.dailyEarnings.DailyEarningsAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * The block bodies make every method here return Unit, and the annotation keeps the class out of
 * the generated coverage report.
 */
@ExcludeFromJacocoGeneratedReport
class DailyEarningsAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: DailyEarningsAnalyticsEventFactory,
) {

    fun logDailyEarningsHomeScreenClose() {
        utils.sendEvent(factory.getDailyEarningsHomeScreenCloseEvent())
    }

    fun logDailyEarningsHomeScreenOpen() {
        utils.sendEvent(factory.getDailyEarningsHomeScreenOpenEvent())
    }

    fun logDailyEarningsHomeScreenToCashoutOpen() {
        utils.sendEvent(factory.getDailyEarningsHomeScreenToCashoutEvent())
    }

    fun logDailyEarningsHomeScreenToEarnings() {
        utils.sendEvent(factory.getDailyEarningsHomeScreenToEarningsEvent())
    }
}
