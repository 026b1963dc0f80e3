/*
 * Logs harassment-policy views and acceptances through factory-built events, and forwards
 * screen-view tags to utils unchanged.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.harassmentPolicy.HarassmentPolicyAnalyticsEventFactory

open class HarassmentPolicyAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val factory: HarassmentPolicyAnalyticsEventFactory
) {

    /**
     * The accepted version number goes to the factory getter, which builds the event from it.
     */
    fun logHarassmentPolicyAccepted(version: Int) {
        utils.sendEvent(factory.getLogHarassmentPolicyAcceptedEvent(version))
    }

    fun logHarassmentPolicyViewed() {
        utils.sendEvent(factory.getLogHarassmentPolicyViewedEvent())
    }

    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }
}
