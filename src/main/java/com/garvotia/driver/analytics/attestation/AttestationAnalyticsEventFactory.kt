/*
 * Builds the analytics event map for the start of the app attestation check from a single action
 * id, with no label or dimensions.
 */
package com.garvotia.driver.analytics.attestation

import com.garvotia.driver.analytics.AnalyticsHelper

class AttestationAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getInitializationEvent(): Map<String,String> =
            analyticUtils
                    .eventBuilder(EventAction.Initialization.id)
                    .build()

    /*
     * Event actions
     */

    enum class EventAction(val id: String) {
        Initialization("initialize_app_attestation_check")
    }
}
