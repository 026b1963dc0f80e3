/*
 * Builds analytics events with no extra data for the clock-out prompts: the hotspot nudge continue
 * action and the three streak-check answers. Each method builds a map from the helper's builder
 * for one EventAction id. The helper field is named utils here instead of analyticUtils, but it is
 * used the same way.
 */
package com.garvotia.driver.analytics.clockout

import com.garvotia.driver.analytics.AnalyticsHelper

class ClockOutAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getLogDcwpHotspotNudgeContinueEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.DcwpHotspotNudgeContinue.id).build()
    }

    fun getLogReapStreakBlockedGotItEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReapStreakBlockedGotIt.id).build()
    }

    fun getLogReapStreakStillHereEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReapStreakStillHere.id).build()
    }

    fun getLogReapStreakUserNotAvailableEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReapStreakUserNotAvailable.id).build()
    }

    /**
     * The method names start with Log while these ids do not; the id string is the only part that
     * is reported.
     */
    enum class EventAction(val id: String) {
        DcwpHotspotNudgeContinue("dcwp_hotspot_nudge_continue"),
        ReapStreakStillHere("reap_streak_still_here"),
        ReapStreakUserNotAvailable("reap_streak_user_not_available"),
        ReapStreakBlockedGotIt("reap_streak_blocked_got_it")
    }
}
