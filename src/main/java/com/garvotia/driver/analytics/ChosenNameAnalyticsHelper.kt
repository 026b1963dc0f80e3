/*
 * Records three chosen-name actions: the tooltip click and the alert's nevermind and call-care
 * buttons. Each takes a parameterless event from the factory and passes it to
 * AnalyticsHelper.sendEvent. Nothing is held between calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.chosenName.ChosenNameAnalyticsEventFactory

class ChosenNameAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: ChosenNameAnalyticsEventFactory
) {
    fun logChosenNameTooltipClicked() {
        val event: Map<String, String> = factory.getChosenNameTooltipClickedEvent()
        utils.sendEvent(event)
    }
    fun logChosenNameAlertNevermindClicked() {
        val event: Map<String, String> = factory.getChosenNameAlertNevermindClickedEvent()
        utils.sendEvent(event)
    }
    fun logChosenNameAlertCallCareClicked() {
        val event: Map<String, String> = factory.getChosenNameAlertCallCareClickedEvent()
        utils.sendEvent(event)
    }
}
