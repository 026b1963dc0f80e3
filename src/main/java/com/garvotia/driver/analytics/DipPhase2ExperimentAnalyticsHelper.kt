/*
 * Sends one analytics event recording a viewed experiment version, built by the factory from the
 * given version string.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.dip.phase2.DipPhase2ExperimentAnalyticsEventFactory

class DipPhase2ExperimentAnalyticsHelper(private val utils: AnalyticsHelper, private val factory: DipPhase2ExperimentAnalyticsEventFactory) {

    fun logVersionViewed(version: String) = utils.sendEvent(factory.getVersionViewed(version))

}
