/*
 * Builds analytics event maps for leaving or finishing a safety-training screen; each method sends
 * one EventAction id through the shared AnalyticsHelper and returns the built map, with no extra
 * dimensions.
 */
package com.garvotia.driver.analytics.safetyTraining

import com.garvotia.driver.analytics.AnalyticsHelper

class SafetyTrainingAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        MenuBackButtonPressed("ca_safety_training_menu_back_button_pressed"),
        SafetyTrainingComplete("ca_safety_training_complete"),
        BackButtonPressed("ca_safety_training_back_button_pressed"),
    }

    enum class BrazeAction(val id: String) {
        SafetyTrainingComplete("ca_safety_training_complete")
    }

    fun getLogBackButtonPressedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.BackButtonPressed.id).build()
    }

    /**
     * Kept separate from the plain back press above, so a back press from the menu is reported
     * under its own event name.
     */
    fun getLogMenuBackButtonPressedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MenuBackButtonPressed.id).build()
    }

    fun getLogSafetyTrainingCompleteEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.SafetyTrainingComplete.id)
                .build()
    }

}
