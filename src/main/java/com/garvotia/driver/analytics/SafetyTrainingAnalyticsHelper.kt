/*
 * Reports safety training navigation and completion to analytics through AnalyticsHelper, using
 * factory-built events and TAG as the screen name.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.safetyTraining.SafetyTrainingAnalyticsEventFactory

open class SafetyTrainingAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val safetyTrainingAnalyticsEventFactory: SafetyTrainingAnalyticsEventFactory
) {

    companion object {
        /**
         * Screen name that sendScreenView reports.
         */
        const val TAG = "SAFETY_TRAINING"
    }

    fun logBackButtonPressed() {
        utils.sendEvent(safetyTrainingAnalyticsEventFactory.getLogBackButtonPressedEvent())
    }

    fun logMenuBackButtonPressed() {
        utils.sendEvent(safetyTrainingAnalyticsEventFactory.getLogMenuBackButtonPressedEvent())
    }

    /**
     * Unlike the other methods, completion also passes a BrazeAction id as a second argument to
     * sendEvent, so this event goes out with an extra action identifier.
     */
    fun logSafetyTrainingComplete() {
        utils.sendEvent(
            safetyTrainingAnalyticsEventFactory.getLogSafetyTrainingCompleteEvent(),
            SafetyTrainingAnalyticsEventFactory.BrazeAction.SafetyTrainingComplete.id,
        )
    }

    fun sendScreenView() {
        utils.sendScreenView(TAG)
    }

}
