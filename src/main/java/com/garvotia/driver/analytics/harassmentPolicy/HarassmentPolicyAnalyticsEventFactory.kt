/*
 * Builds analytics event maps for the harassment policy. Each method starts AnalyticsHelper's
 * event builder with an EventAction id and returns the built map. The acceptance event also puts
 * the accepted version into the Message dimension.
 */
package com.garvotia.driver.analytics.harassmentPolicy

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Factory for creating analytics event maps for the Harassment Policy
 */
class HarassmentPolicyAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    enum class EventAction(val id: String) {
        HarassmentPolicyViewed(id = "harassment_policy_viewed"),
        HarassmentPolicyAccepted(id = "harassment_policy_accepted"),
    }

    fun getLogHarassmentPolicyViewedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.HarassmentPolicyViewed.id).build()
    }

    fun getLogHarassmentPolicyAcceptedEvent(version: Int): Map<String, String> {
        // For version 3 the Message dimension reads "Version: 3".
        val message = "Version: $version"
        return utils.eventBuilder(EventAction.HarassmentPolicyAccepted.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
            .build()
    }
}
