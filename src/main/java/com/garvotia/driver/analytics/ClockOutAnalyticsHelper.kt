/*
 * Sends clock-out analytics for three reap-streak outcomes and a hotspot nudge continue. Each
 * method passes the factory's event straight into AnalyticsHelper.sendEvent in one expression,
 * without a local variable. No arguments are taken or added.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.clockout.ClockOutAnalyticsEventFactory

class ClockOutAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val clockOutAnalyticsEventFactory: ClockOutAnalyticsEventFactory
) {

    fun logsReapStreakStillHere() {
        utils.sendEvent(clockOutAnalyticsEventFactory.getLogReapStreakStillHereEvent())
    }

    fun logReapStreakUserNotAvailable() {
        utils.sendEvent(clockOutAnalyticsEventFactory.getLogReapStreakUserNotAvailableEvent())
    }

    fun logReapStreakBlockedGotIt() {
        utils.sendEvent(clockOutAnalyticsEventFactory.getLogReapStreakBlockedGotItEvent())
    }

    fun logDcwpHotSpotNudgeContinue() {
        utils.sendEvent(clockOutAnalyticsEventFactory.getLogDcwpHotspotNudgeContinueEvent())
    }
}
