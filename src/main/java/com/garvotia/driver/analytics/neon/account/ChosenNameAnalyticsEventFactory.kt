/*
 * Builds unsent analytics event maps for the chosen name screen, one per Action id, for the caller
 * to deliver.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class ChosenNameAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getCallCareClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.CallCareLink.id).build()
    }

    fun getNavigateBackEvent(): Map<String, String> {
        return utils.eventBuilder(Action.NavigateBack.id).build()
    }

    /**
     * Each id is the action name passed to eventBuilder.
     */
    enum class Action(val id: String) {
        NavigateBack("chosen_name_navigate_back"),
        CallCareLink("chosen_name_call_care")
    }
}
