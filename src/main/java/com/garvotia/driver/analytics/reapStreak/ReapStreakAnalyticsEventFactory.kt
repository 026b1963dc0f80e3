/*
 * Builds analytics event maps for streak alerts, auto clock-out notifications, warnings and
 * violations, each by passing one EventAction id to the shared AnalyticsHelper and returning the
 * built map.
 */
package com.garvotia.driver.analytics.reapStreak

import com.garvotia.driver.analytics.AnalyticsHelper

class ReapStreakAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        ShowReapStreakDetected("offer_reap_streak_alert_shown"),
        ReapStreakNotificationAutoClockOut("offer_reap_streak_notification_auto_clock_out"),
        ReceivedReapStreakWarning("received_reap_streak_warning"),
        ReceivedReapStreakViolation("received_reap_streak_violation")
    }

    /**
     * count is converted to a string and stored in the Message dimension, so a count of 3 is
     * recorded as "3"; zero or negative counts pass through unchanged.
     */
    fun getLogReapStreakShownEvent(count: Int): Map<String, String> {
        return utils.eventBuilder(EventAction.ShowReapStreakDetected.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, count.toString())
                .build()
    }

    fun getLogReapStreakNotificationAutoClockOutEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReapStreakNotificationAutoClockOut.id).build()
    }

    fun getLogReceivedReapStreakWarningEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReceivedReapStreakWarning.id).build()
    }

    fun getLogReceivedReapStreakViolationEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReceivedReapStreakViolation.id).build()
    }

}
