/*
 * Forwards program-level screen activity to analytics. Clicks and load outcomes are built by the
 * event factory and sent through AnalyticsHelper.sendEvent, while screen views are sent by name
 * through sendScreenView using the companion constants. The class keeps no state beyond its two
 * collaborators.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.programLevel.ProgramLevelAnalyticsEventFactory

open class ProgramLevelAnalyticsHelper(private val utils: AnalyticsHelper,
            private val programLevelAnalyticsEventFactory: ProgramLevelAnalyticsEventFactory) {

    /**
     * Each log method takes no arguments, so what an event records is decided entirely by its
     * factory method.
     */
    fun logProgramLevelLearnMoreLinkClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelLearnMoreLinkClickedEvent())
    }

    fun logProgramLevelLoadFailure() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelLoadFailureEvent())
    }

    fun logProgramLevelLoadRetry() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelLoadRetryEvent())
    }

    fun logProgramLevelMetricAcceptanceClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelMetricAcceptanceClickedEvent())
    }

    fun logProgramLevelMetricAttendanceClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelMetricAttendanceClickedEvent())
    }

    fun logProgramLevelMetricDropClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelMetricDropClickedEvent())
    }

    fun logProgramLevelOverrideClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelOverrideClickedEvent())
    }

    /**
     * Screen views skip the factory and pass a fixed screen name straight to sendScreenView.
     */
    fun sendProgramLevelEntryScreenView() {
        utils.sendScreenView(DRIVER_RECOGNITION_ENTRY)
    }

    fun sendProgramLevelLapsedScreenView() {
        utils.sendScreenView(DRIVER_RECOGNITION_LAPSED)
    }

    fun sendProgramLevelScreenView() {
        utils.sendScreenView(DRIVER_RECOGNITION)
    }

    /**
     * These are the names passed to sendScreenView, so changing a value changes the screen name
     * that is recorded.
     */
    companion object {

        const val DRIVER_RECOGNITION_ENTRY = "Driver Recognition Entry"
        const val DRIVER_RECOGNITION_LOADING = "Driver Recognition Loading"
        const val DRIVER_RECOGNITION_LAPSED = "Driver Recognition Lapsed"
        const val DRIVER_RECOGNITION = "Driver Recognition"
    }
}
