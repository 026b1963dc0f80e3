/*
 * Builds the three analytics events for the chosen-name alert and tooltip. Each is a map from the
 * AnalyticsHelper builder with only the action id set and no custom dimension.
 */
package com.garvotia.driver.analytics.chosenName

import com.garvotia.driver.analytics.AnalyticsHelper

class ChosenNameAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getChosenNameAlertCallCareClickedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.ChosenNameAlertCallCareClicked.id).build()
    }

    fun getChosenNameAlertNevermindClickedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.ChosenNameAlertNevermindClicked.id).build()
    }

    fun getChosenNameTooltipClickedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.ChosenNameTooltipClicked.id).build()
    }

    /**
     * The entry names say ChosenName, but the ids that are sent start with legal_name, so searches
     * of reported data must use the id strings.
     */
    enum class EventAction(val id: String) {
        ChosenNameAlertNevermindClicked("legal_name_alert_nevermind_clicked"),
        ChosenNameAlertCallCareClicked("legal_name_alert_call_care_clicked"),
        ChosenNameTooltipClicked("legal_name_tooltip_clicked")
    }
}
