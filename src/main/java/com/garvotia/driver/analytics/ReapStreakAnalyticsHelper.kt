/*
 * Sends analytics for streak warnings, violations, the streak display and the automatic clock-out
 * notification. It passes factory-built events to AnalyticsHelper.sendEvent and holds no state.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.reapStreak.ReapStreakAnalyticsEventFactory

open class ReapStreakAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val reapStreakAnalyticsEventFactory: ReapStreakAnalyticsEventFactory
) {
    fun logReceivedReapStreakWarning() {
        utils.sendEvent(reapStreakAnalyticsEventFactory.getLogReceivedReapStreakWarningEvent())
    }

    fun logReceivedReapStreakViolation() {
        utils.sendEvent(reapStreakAnalyticsEventFactory.getLogReceivedReapStreakViolationEvent())
    }

    /**
     * The count goes to the factory as it is, with no range check here, so zero or negative values
     * reach the event unchanged.
     */
    fun logReapStreakShown(count: Int) {
        utils.sendEvent(reapStreakAnalyticsEventFactory.getLogReapStreakShownEvent(count))
    }

    fun logReapStreakNotificationAutoClockOut() {
        utils.sendEvent(reapStreakAnalyticsEventFactory.getLogReapStreakNotificationAutoClockOutEvent())
    }
}
