/*
 * Builds analytics event maps for the beta program opt-out flow. Each getter passes one
 * EventAction id to AnalyticsHelper.eventBuilder and returns the built map without sending it.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class BetaStatusAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getBetaFeedbackFormOpenedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.OpenFeedbackForm.id).build()
    }

    fun getBetaRemovalCancelledEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.RemovalCancelled.id).build()
    }

    fun getBetaRemovalEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.RemovedFromBeta.id).build()
    }

    fun getCtaClickEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.RemoveFromBetaCTAClick.id).build()
    }

    /**
     * The id strings are the action names placed in the event. Renaming a constant keeps the
     * reported name, but editing a string changes it.
     */
    enum class EventAction(val id: String) {
        RemoveFromBetaCTAClick("opt_out_of_beta_program_tapped"),
        RemovedFromBeta("opt_out_of_beta_program_confirmed"),
        RemovalCancelled("opt_out_of_beta_program_cancelled"),
        OpenFeedbackForm("opt_out_of_beta_program_feedback_form")
    }
}
