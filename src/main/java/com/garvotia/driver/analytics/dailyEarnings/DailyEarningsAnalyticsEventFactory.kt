/*
 * Builds the analytics event maps for the daily earnings home screen. Each method asks the shared
 * AnalyticsHelper for a builder keyed by one EventAction id and builds it with no extra
 * dimensions, so the methods keep no state and can be called in any order.
 */
package com.garvotia.driver.analytics.dailyEarnings

import com.garvotia.driver.analytics.AnalyticsHelper

class DailyEarningsAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /*
    * Events
    * */

    fun getDailyEarningsHomeScreenOpenEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DailyEarningsHomeScreenOpen.id).build()

    fun getDailyEarningsHomeScreenToCashoutEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DailyEarningsHomeScreenToCashout.id).build()

    fun getDailyEarningsHomeScreenToEarningsEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DailyEarningsHomeScreenToEarnings.id).build()

    fun getDailyEarningsHomeScreenCloseEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DailyEarningsHomeScreenClose.id).build()

    /*
    * Event Actions
    * */

    enum class EventAction(val id: String) {
        // These id strings are the event names carried in the built maps, so editing one changes
        // what is reported; renaming only the Kotlin constant does not.
        DailyEarningsHomeScreenOpen("daily_earnings_homescreen_open"),
        DailyEarningsHomeScreenToCashout("daily_earnings_homescreen_to_cashout"),
        DailyEarningsHomeScreenToEarnings("daily_earnings_homescreen_to_earnings"),
        DailyEarningsHomeScreenClose("daily_earnings_homescreen_close")
    }
}
