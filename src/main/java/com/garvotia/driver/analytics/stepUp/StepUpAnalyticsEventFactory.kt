/*
 * Builds the three step-up verification analytics events, each a string map made by passing one
 * EventAction id to the helper's event builder with no added dimensions. The getters run again on
 * every read.
 */
package com.garvotia.driver.analytics.stepUp

import com.garvotia.driver.analytics.AnalyticsHelper

class StepUpAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * These id strings, not the constant names, are what get passed to the builder, so renaming a
     * constant leaves the event ids unchanged.
     */
    enum class EventAction(val id: String) {
        StepUpVerificationRequestSent("step_up_verification_request_sent"),
        StepUpVerificationCancel("step_up_verification_cancel"),
        StepUpVerificationRequestProceed("step_up_verification_request_proceed")
    }

    val stepUpVerificationRequestSent: Map<String, String>
        get() {
            val action = EventAction.StepUpVerificationRequestSent
            return utils.eventBuilder(action.id)
                    .build()
        }

    val stepUpVerificationCancel: Map<String, String>
        get() {
            val action = EventAction.StepUpVerificationCancel
            return utils.eventBuilder(action.id)
                    .build()
        }

    val stepUpVerificationRequestProceed: Map<String, String>
        get() {
            val action = EventAction.StepUpVerificationRequestProceed
            return utils.eventBuilder(action.id)
                    .build()
        }
}
