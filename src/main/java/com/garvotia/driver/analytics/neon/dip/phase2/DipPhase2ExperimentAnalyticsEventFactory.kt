/*
 * Builds the analytics event for the dip phase 2 experiment, putting the viewed version into the
 * message dimension, so "3" gives "version_3".
 */
package com.garvotia.driver.analytics.neon.dip.phase2

import com.garvotia.driver.analytics.AnalyticsHelper

class DipPhase2ExperimentAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        Label("dip_phase2_experiment");
    }

    fun getVersionViewed(versionNumber: String) =  analyticUtils
        .eventBuilder(EventAction.Label.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "version_$versionNumber").build()
}
